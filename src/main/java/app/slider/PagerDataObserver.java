/*
 * Routes both adapter change and invalidation notices to the same e() call on its SliderPager, so
 * either triggers identical handling.
 */
package app.slider;

import android.database.DataSetObserver;

import com.smarteist.autoimageslider.SliderPager;

public final class PagerDataObserver extends DataSetObserver {
   public final SliderPager pager;

   public PagerDataObserver(SliderPager pager) {
      this.pager = pager;
   }

   @Override
   public final void onChanged() {
      this.pager.e();
   }

   @Override
   public final void onInvalidated() {
      this.pager.e();
   }
}
