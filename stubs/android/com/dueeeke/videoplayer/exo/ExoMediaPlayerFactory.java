package com.dueeeke.videoplayer.exo;

import com.dueeeke.videoplayer.player.PlayerFactory;

/**
 * Stand-in for the player library's exo engine factory, written from this app's calls
 * (MainActivity: videoView.setPlayerFactory(ExoMediaPlayerFactory.create())).
 */
public class ExoMediaPlayerFactory extends PlayerFactory {

    public static ExoMediaPlayerFactory create() {
        return new ExoMediaPlayerFactory();
    }
}
