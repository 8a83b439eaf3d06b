/*
 * Dialog click listener that picks its action from variant. Variant 0 dismisses the dialog, and
 * any other variant ignores the click.
 */
package com.almetor.vionapp.common;

import android.content.DialogInterface;

public final class DismissClickListener implements DialogInterface.OnClickListener {
   // Selects the click behaviour; 0 dismisses the dialog
   public final int variant;

   public DismissClickListener(int variant) {
      this.variant = variant;
   }

   private final void ignoreClick(DialogInterface dialog, int which) {
   }

   @Override
   public final void onClick(DialogInterface dialog, int which) {
      switch (this.variant) {
         case 0:
            dialog.dismiss();
         default:
      }
   }
}
