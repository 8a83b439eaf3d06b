/*
 * Builds a lookup table once, at class load. It maps each PlaybackQuality ordinal to a case number
 * from 1 to 8 for switch statements on that enum. Because the cases go through this table, a
 * change in the enum's ordinal order at run time does not change which case runs.
 */
package com.almetor.vionapp.common;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants;

// Maps each playback quality to its case index in switch statements
public abstract class PlaybackQualityMap {
   public static final int[] $SwitchMap$com$pierfrancescosoffritti$androidyoutubeplayer$core$player$PlayerConstants$PlaybackQuality;

   static {
      // Sized to the enum's value count, so any quality not assigned below keeps 0 and matches no
      // case.
      int[] indices = new int[PlayerConstants.PlaybackQuality.values().length];
      // Each entry has its own try, so a constant missing from the runtime enum skips only that
      // entry.
      try {
         indices[PlayerConstants.PlaybackQuality.UNKNOWN.ordinal()] = 1;
      } catch (NoSuchFieldError e) {
      }
      try {
         indices[PlayerConstants.PlaybackQuality.SMALL.ordinal()] = 2;
      } catch (NoSuchFieldError e) {
      }
      try {
         indices[PlayerConstants.PlaybackQuality.MEDIUM.ordinal()] = 3;
      } catch (NoSuchFieldError e) {
      }
      try {
         indices[PlayerConstants.PlaybackQuality.LARGE.ordinal()] = 4;
      } catch (NoSuchFieldError e) {
      }
      try {
         indices[PlayerConstants.PlaybackQuality.HD720.ordinal()] = 5;
      } catch (NoSuchFieldError e) {
      }
      try {
         indices[PlayerConstants.PlaybackQuality.HD1080.ordinal()] = 6;
      } catch (NoSuchFieldError e) {
      }
      try {
         indices[PlayerConstants.PlaybackQuality.HIGH_RES.ordinal()] = 7;
      } catch (NoSuchFieldError e) {
      }
      try {
         indices[PlayerConstants.PlaybackQuality.DEFAULT.ordinal()] = 8;
      } catch (NoSuchFieldError e) {
      }
      $SwitchMap$com$pierfrancescosoffritti$androidyoutubeplayer$core$player$PlayerConstants$PlaybackQuality = indices;
   }
}
