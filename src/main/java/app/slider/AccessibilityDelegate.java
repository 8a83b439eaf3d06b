/*
 * Supplies accessibility behaviour for several widgets from one delegate, choosing the widget by
 * the type code given at construction and casting target to the matching class. Every callback
 * hands the call to the AccessibilityDelegateCompat default, for the listed types doing its own
 * work after that, except performAccessibilityAction, where types 1, 6 and 7 check the action
 * before falling back. Type 0 makes a SliderPager report scrollability and answer forward and
 * backward scroll actions; types 1, 6 and 7 expose a dismiss action; types 2 to 5 react to clicks
 * or set hint and checked state. Unhandled codes get only the default.
 */
package app.slider;

import android.os.Bundle;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;

import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import androidx.viewpager.widget.PagerAdapter;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDragHandleView;
import com.google.android.material.datepicker.MaterialCalendar;
import com.google.android.material.internal.CheckableImageButton;
import com.google.android.material.internal.NavigationMenuItemView;
import com.smarteist.autoimageslider.SliderPager;

import dialog.CancelableDialog;

import popup.Dismissable;
import popup.DismissablePopup;

public final class AccessibilityDelegate extends AccessibilityDelegateCompat {
   /**
    * Selects which branch each callback runs; it must match the runtime class of target, or the
    * casts in these callbacks throw ClassCastException.
    */
   public final int type;
   /**
    * The widget, dialog or popup the delegate acts on, cast according to type.
    */
   public final Object target;

   public AccessibilityDelegate(Object target, int type) {
      super();
      this.type = type;
      this.target = target;
   }

   @Override
   public void onInitializeAccessibilityEvent(View host, AccessibilityEvent event) {
      switch (this.type) {
         case 0:
            super.onInitializeAccessibilityEvent(host, event);
            // Reports the SliderPager class name so accessibility services see the pager rather
            // than the host's own class.
            Class pagerClass = SliderPager.class;
            String className = pagerClass.getName();
            event.setClassName(className);
            SliderPager pager = (SliderPager)this.target;
            PagerAdapter adapter = pager.e_2;
            // Scrollable only when an adapter exists and holds more than one page: a count of 1
            // gives false, a count of 3 gives true.
            boolean scrollable = false;
            if (adapter != null) {
               int count = adapter.getCount();
               if (count > 1) {
                  scrollable = true;
               }
            }

            event.setScrollable(scrollable);
            int eventType = event.getEventType();
            // For the view-scrolled event type, adds the adapter's item count and sets both the
            // from and to index to the pager's f value, so the event names a single item.
            if (eventType == 4096) {
               PagerAdapter currentAdapter = pager.e_2;
               if (currentAdapter != null) {
                  int itemCount = currentAdapter.getCount();
                  event.setItemCount(itemCount);
                  int fromIndex = pager.f;
                  event.setFromIndex(fromIndex);
                  int toIndex = pager.f;
                  event.setToIndex(toIndex);
               }
            }

            return;
         case 4:
            super.onInitializeAccessibilityEvent(host, event);
            CheckableImageButton button = (CheckableImageButton)this.target;
            // The button's a flag becomes the event's checked state, the same flag the node info
            // uses for checked.
            boolean checked = button.a;
            event.setChecked(checked);
            return;
         default:
            super.onInitializeAccessibilityEvent(host, event);
      }
   }

   @Override
   public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfoCompat info) {
      switch (this.type) {
         case 0:
            super.onInitializeAccessibilityNodeInfo(host, info);
            Class pagerClass = SliderPager.class;
            CharSequence className = pagerClass.getName();
            info.setClassName(className);
            SliderPager pager = (SliderPager)this.target;
            PagerAdapter adapter = pager.e_2;
            boolean scrollable = false;
            if (adapter != null) {
               int count = adapter.getCount();
               if (count > 1) {
                  scrollable = true;
               }
            }

            info.setScrollable(scrollable);
            // Offers the forward and backward scroll actions only in directions the pager can
            // scroll now, matching what performAccessibilityAction accepts.
            if (pager.canScrollHorizontally(1)) {
               info.addAction(4096);
            }

            if (pager.canScrollHorizontally(-1)) {
               info.addAction(8192);
            }

            return;
         case 1:
            super.onInitializeAccessibilityNodeInfo(host, info);
            BottomSheetDialog sheetDialog = (BottomSheetDialog)this.target;
            // The dismiss action and dismissable flag follow the dialog's e flag, which
            // performAccessibilityAction checks again before cancelling.
            if (sheetDialog.e) {
               info.addAction(1048576);
               info.setDismissable(true);
               return;
            } else {
               info.setDismissable(false);
               return;
            }
         case 3:
            super.onInitializeAccessibilityNodeInfo(host, info);
            MaterialCalendar calendar = (MaterialCalendar)this.target;
            String hint;
            // The hint depends on whether view p is VISIBLE (0); both strings come from resources.
            if (calendar.p.getVisibility() == 0) {
               hint = calendar.getString(2131952129);
            } else {
               hint = calendar.getString(2131952127);
            }

            info.setHintText(hint);
            return;
         case 4:
            super.onInitializeAccessibilityNodeInfo(host, info);
            CheckableImageButton button = (CheckableImageButton)this.target;
            // Checkable comes from b and checked from a, so a button can report checked state
            // without being checkable.
            boolean flag = button.b;
            info.setCheckable(flag);
            flag = button.a;
            info.setChecked(flag);
            return;
         case 5:
            super.onInitializeAccessibilityNodeInfo(host, info);
            NavigationMenuItemView itemView = (NavigationMenuItemView)this.target;
            boolean checkable = itemView.i;
            info.setCheckable(checkable);
            return;
         case 6:
            super.onInitializeAccessibilityNodeInfo(host, info);
            CancelableDialog cancelableDialog = (CancelableDialog)this.target;
            if (cancelableDialog.cancelable) {
               info.addAction(1048576);
               info.setDismissable(true);
               return;
            } else {
               info.setDismissable(false);
               return;
            }
         // Type 7 is always dismissable, with no flag to check.
         case 7:
            super.onInitializeAccessibilityNodeInfo(host, info);
            info.addAction(1048576);
            info.setDismissable(true);
            return;
         default:
            super.onInitializeAccessibilityNodeInfo(host, info);
      }
   }

   @Override
   public void onPopulateAccessibilityEvent(View host, AccessibilityEvent event) {
      switch (this.type) {
         case 2:
            super.onPopulateAccessibilityEvent(host, event);
            int eventType = event.getEventType();
            // Only a populated click event (type 1) calls a() on the drag handle; other events get
            // just the default.
            if (eventType == 1) {
               int handleValue = BottomSheetDragHandleView.j;
               ((BottomSheetDragHandleView)this.target).a();
               return;
            }

            return;
         default:
            super.onPopulateAccessibilityEvent(host, event);
      }
   }

   @Override
   public boolean performAccessibilityAction(View host, int action, Bundle args) {
      boolean handled = true;
      switch (this.type) {
         case 0:
            // Default handling wins; the pager tries the scroll actions only when the default
            // declines.
            boolean performed = super.performAccessibilityAction(host, action, args);
            if (performed) {
               return handled;
            } else {
               SliderPager pager = (SliderPager)this.target;
               // Forward moves to f + 1 and backward to f - 1, each only if canScrollHorizontally
               // allows that direction, so f = 2 becomes 3 or 1; any other action, or a blocked
               // direction, returns false.
               if (action != 4096) {
                  if (action == 8192) {
                     if (pager.canScrollHorizontally(-1)) {
                        pager.setCurrentItem(pager.f - 1);
                        return handled;
                     }
                  }
               } else {
                  if (pager.canScrollHorizontally(1)) {
                     pager.setCurrentItem(pager.f + 1);
                     return handled;
                  }
               }

               handled = false;
               return handled;
            }
         case 1:
            // Dismiss cancels the sheet dialog only while e is set; otherwise the action falls to
            // the default.
            if (action == 1048576) {
               BottomSheetDialog sheetDialog = (BottomSheetDialog)this.target;
               if (sheetDialog.e) {
                  sheetDialog.cancel();
                  return handled;
               }
            }

            return super.performAccessibilityAction(host, action, args);
         case 6:
            // Same rule as the sheet dialog, gated by the cancelable flag instead.
            if (action == 1048576) {
               CancelableDialog cancelableDialog = (CancelableDialog)this.target;
               if (cancelableDialog.cancelable) {
                  cancelableDialog.cancel();
                  return handled;
               }
            }

            return super.performAccessibilityAction(host, action, args);
         case 7:
            // Dismiss is always handled by dismiss(3) on the popup and returns true; other actions
            // go to the default.
            if (action == 1048576) {
               ((DismissablePopup)(Dismissable)this.target).dismiss(3);
               return handled;
            } else {
               return super.performAccessibilityAction(host, action, args);
            }
         default:
            return super.performAccessibilityAction(host, action, args);
      }
   }
}
