/*
 * Runnable that stores a SeasonDetailActivity and a position. When run, it passes both to one of
 * two static lambda methods in SeasonDetailActivity$onCreate$2$1.
 */
package com.almetor.vionapp.tabVision;

public final class SeasonDetailRunnable implements Runnable {
   public final int action;
   public final SeasonDetailActivity activity;
   public final int position;

   public SeasonDetailRunnable(SeasonDetailActivity activity, int position, int action) {
      this.action = action;
      this.activity = activity;
      this.position = position;
   }

   @Override
   public final void run() {
      // action selects which of the two posted callbacks runs
      switch (this.action) {
      case 0:
         SeasonDetailActivity$onCreate$2$1.onCreate$lambda$1$lambda$0(this.activity, this.position);
         return;
      // Every action value except 0 lands here, including negative or large ones.
      default:
         SeasonDetailActivity$onCreate$2$1.onCreate$lambda$2$lambda$1(this.activity, this.position);
         return;
      }
   }
}
