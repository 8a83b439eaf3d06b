/*
 * Shows at most one first-run hint tooltip on VisionActivity per run, in priority order: the
 * toolbar right icon, then fabFire, then fabStatus. A hint appears only while PlayerPrefs reports
 * it as due, and it is marked shown right after, so the next run moves on to the next pending
 * hint.
 */
package com.almetor.vionapp.tabVision;

import android.view.Gravity;
import android.view.View;

import com.almetor.vionapp.BrowserApp;
import com.almetor.vionapp.vionPlayer.PlayerPrefs;

import tooltip.TooltipBuilder;

public final class VisionTooltipRunnable implements Runnable {
   public final View view;
   public final VisionActivity activity;

   public VisionTooltipRunnable(View view, VisionActivity activity) {
      this.view = view;
      this.activity = activity;
   }

   @Override
   public final void run() {
      // While BrowserApp.instance is null, nothing is shown or marked.
      if (BrowserApp.instance != null) {
         VisionActivity activity = this.activity;
         // All three flags are read before any is marked, so the later checks use the state from
         // the start of this run.
         boolean showViontv = PlayerPrefs.Companion.shouldShowHint(activity, "btn_viontv");
         boolean showFire = PlayerPrefs.Companion.shouldShowHint(activity, "btn_fire");
         boolean showStatus = PlayerPrefs.Companion.shouldShowHint(activity, "btn_status");
         if (showViontv) {
            TooltipBuilder builder = new TooltipBuilder(activity);
            builder.anchorView = activity.getBinding().toolbar.rightIcon;
            builder.text = "Xon Live TV";
            builder.gravity = Gravity.BOTTOM;
            builder.withShadow = true;
            // The tooltip is not dismissed by touches outside it.
            builder.dismissOnOutsideTouch = false;
            builder.build().show();
            PlayerPrefs.Companion.markHintShown(activity, "btn_viontv");
         }

         // Skipped whenever the first hint was due, even though it was just marked, so one run
         // never stacks two tooltips.
         if (showFire && !showViontv) {
            TooltipBuilder builder = new TooltipBuilder(activity);
            builder.anchorView = activity.getBinding().fabFire;
            builder.text = "Click to earn Premium Feathers once a day";
            builder.gravity = Gravity.TOP;
            builder.withShadow = true;
            builder.dismissOnOutsideTouch = false;
            builder.build().show();
            PlayerPrefs.Companion.markHintShown(activity, "btn_fire");
         }

         // Needs both earlier hints done already. For example, if viontv is done and fire is
         // pending, fire shows now and status waits for a later run.
         if (showStatus && !showViontv && !showFire) {
            TooltipBuilder builder = new TooltipBuilder(activity);
            builder.anchorView = activity.getBinding().fabStatus;
            builder.text = "Share a short video on your status and earn Premium Feathers";
            builder.gravity = Gravity.TOP;
            builder.withShadow = true;
            builder.dismissOnOutsideTouch = false;
            builder.build().show();
            PlayerPrefs.Companion.markHintShown(activity, "btn_status");
         }
      }
   }
}
