/*
 * Runnable that shows a one-time hint under the activity's watch-ad button. It runs only when
 * PlayerPrefs says the "btn_watchad_feathers" hint is still due. After the tooltip is shown, the
 * hint is recorded so later runs skip it.
 */
package com.almetor.vionapp.ads;

import android.view.Gravity;
import android.view.View;

import com.almetor.vionapp.vionPlayer.PlayerPrefs;

import tooltip.TooltipBuilder;

public final class FeathersAdTooltip implements Runnable {
   public final View view;
   public final EarnFeathersActivity activity;

   public FeathersAdTooltip(View view, EarnFeathersActivity activity) {
      this.view = view;
      this.activity = activity;
   }

   @Override
   public final void run() {
      if (PlayerPrefs.Companion.shouldShowHint(this.activity, "btn_watchad_feathers")) {
         TooltipBuilder builder = new TooltipBuilder(this.activity);
         builder.anchorView = this.activity.getBinding().btnWatchAd;
         builder.text = "Click this button to watch an ad. You will earn Premium Feathers in reward";
         builder.gravity = Gravity.BOTTOM;
         // Any touch, inside or outside the tooltip, closes it.
         builder.dismissOnOutsideTouch = true;
         builder.dismissOnInsideTouch = true;
         builder.build().show();
         // Recorded only after show() returns, so the hint is marked only once the tooltip has
         // actually been shown.
         PlayerPrefs.Companion.markHintShown(this.activity, "btn_watchad_feathers");
      }

   }
}
