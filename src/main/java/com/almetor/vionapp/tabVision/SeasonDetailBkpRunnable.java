/*
 * Runnable that stores a SeasonDetailActivityBkp and a position. When run, it hands both to one of
 * two static lambda methods in SeasonDetailActivityBkp$onCreate$1$1.
 */
package com.almetor.vionapp.tabVision;

public final class SeasonDetailBkpRunnable implements Runnable {
   public final int action;
   public final SeasonDetailActivityBkp bkp;
   public final int position;

   public SeasonDetailBkpRunnable(SeasonDetailActivityBkp bkp, int position, int action) {
      this.action = action;
      this.bkp = bkp;
      this.position = position;
   }

   @Override
   public final void run() {
      // action selects which of the two posted callbacks runs
      switch (this.action) {
      case 0:
         SeasonDetailActivityBkp$onCreate$1$1.onCreate$lambda$1$lambda$0(this.bkp, this.position);
         return;
      // Every action other than 0, not only 1, reaches this branch.
      default:
         SeasonDetailActivityBkp$onCreate$1$1.onCreate$lambda$2$lambda$1(this.bkp, this.position);
         return;
      }
   }
}
