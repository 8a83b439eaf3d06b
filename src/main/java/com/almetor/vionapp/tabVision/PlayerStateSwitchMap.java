/*
 * Maps the YouTube player's PlayerState ordinals to case numbers, BUFFERING 1, PLAYING 2, PAUSED 3
 * and ENDED 4, for int switches on player state.
 */
package com.almetor.vionapp.tabVision;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants;

public abstract class PlayerStateSwitchMap {
    public static final int[] $SwitchMap$com$pierfrancescosoffritti$androidyoutubeplayer$core$player$PlayerConstants$PlayerState;

    static {
        // PlayerState values not listed here stay 0, which matches none of the case numbers 1 to
        // 4.
        int[] is = new int[PlayerConstants.PlayerState.values().length];
        // Separate try blocks let a constant absent at run time be skipped without losing the
        // others.
        try {
            is[PlayerConstants.PlayerState.BUFFERING.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[PlayerConstants.PlayerState.PLAYING.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[PlayerConstants.PlayerState.PAUSED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is[PlayerConstants.PlayerState.ENDED.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$pierfrancescosoffritti$androidyoutubeplayer$core$player$PlayerConstants$PlayerState = is;
    }
}
