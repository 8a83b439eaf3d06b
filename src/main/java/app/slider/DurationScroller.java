/*
 * Scroller whose five-argument startScroll always uses the duration field instead of the caller's
 * value; the field starts at 0 until assigned.
 */
package app.slider;

import android.content.Context;
import android.view.animation.Interpolator;
import android.widget.Scroller;

public final class DurationScroller extends Scroller {
   public int duration;

   // Ignores the requested duration and uses the configured one.
   @Override
   public final void startScroll(int startX, int startY, int dx, int dy, int requestedDuration) {
      int fixedDuration = this.duration;
      super.startScroll(startX, startY, dx, dy, fixedDuration);
   }

   public DurationScroller(Context context, Interpolator interpolator) {
      super(context, interpolator);
   }
}
