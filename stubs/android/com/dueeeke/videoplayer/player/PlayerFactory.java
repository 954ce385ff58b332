package com.dueeeke.videoplayer.player;

/**
 * Stand-in for the player library's PlayerFactory, written from this app's calls: the common type
 * of the engine factories that VideoView.setPlayerFactory takes. The stand-in decodes nothing, so a
 * factory only names the engine a real build would use.
 */
public abstract class PlayerFactory {
}
