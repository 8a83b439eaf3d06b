/*
 * Compares two objects by one of three keys chosen by kind.
 */
package app.slider;

import android.view.View;

import com.almetor.vionapp.tabBrowser.reading.ReadingItem;

import java.util.Comparator;

public final class OrderComparator implements Comparator {
   public final int kind;

   public OrderComparator(int i) {
      this.kind = i;
   }

   @Override
   public final int compare(Object obj, Object obj2) {
      switch (this.kind) {
         // Kind 0 orders ItemInfo by position ascending, kind 1 orders Views by top edge
         // ascending, and every other kind orders ReadingItem by sort key descending.
         case 0:
            return ((ItemInfo)obj).position - ((ItemInfo)obj2).position;
         case 1:
            return ((View)obj).getTop() - ((View)obj2).getTop();
         default:
            // descending order of the sort key
            ReadingItem first = (ReadingItem)obj;
            return ((ReadingItem)obj2).sortKey.compareTo(first.sortKey);
      }
   }
}
