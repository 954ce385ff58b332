package com.dueeeke.videoplayer.ijk;

import com.dueeeke.videoplayer.player.PlayerFactory;

/**
 * Stand-in for the player library's ijk engine factory, written from this app's calls
 * (PlayActivity, LiveFragment, FollowHeartFragment: videoView.setPlayerFactory(IjkPlayerFactory.create())).
 */
public class IjkPlayerFactory extends PlayerFactory {

    public static IjkPlayerFactory create() {
        return new IjkPlayerFactory();
    }
}
