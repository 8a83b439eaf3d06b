/*
 * Runs one task chosen by the type code given at construction, casting target to the class that
 * task needs. Tasks include resetting a slider pager's scroll state, reposting a slider view on
 * its handler, advancing a bottom sheet's drag helper, clicking a text field icon, closing a
 * Closeable, showing a tooltip, several gRPC internal steps, running a wrapped Runnable, and, for
 * any unlisted code, disk cache maintenance. Failures that are caught are logged or stored as
 * flags rather than rethrown.
 */
package app.slider;

import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.PopupWindow;

import androidx.customview.widget.ViewDragHelper;

import cache.DiskCache;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.textfield.TextInputLayout;
import com.google.common.util.concurrent.y_2;
import com.smarteist.autoimageslider.SliderPager;
import com.smarteist.autoimageslider.SliderView;

import handle.ScheduledTask;

import io.grpc.internal.B1_2;
import io.grpc.internal.C1_2;
import io.grpc.internal.E1_2;
import io.grpc.internal.F1_2;
import io.grpc.internal.H2_2;
import io.grpc.internal.I2_2;
import io.grpc.internal.K0_2;
import io.grpc.internal.K2_2;
import io.grpc.internal.M0_2;
import io.grpc.internal.R1_2;
import io.grpc.internal.T0_2;
import io.grpc.internal.b0_2;
import io.grpc.internal.h0;
import io.grpc.internal.u1_2;
import io.grpc.internal.v1_2;
import io.grpc.t0_2;
import io.grpc.x0;

import java.io.Closeable;
import java.io.IOException;
import java.util.Collection;
import java.util.logging.Level;
import java.util.logging.Logger;

import MaterialTooltipLib.Tooltip;

import okio.o_2;

import sheet.SheetState;

import util.Logs;

public final class TaskRunnable implements Runnable {
   /**
    * Selects the task; it must match the runtime class of target or the cast throws
    * ClassCastException.
    */
   public final int type;
   public final Object target;

   public TaskRunnable(Object target, int type) {
      this.type = type;
      this.target = target;
   }

   @Override
   public final void run() {
      switch (this.type) {
         case 0: {
            SliderPager pager = (SliderPager)this.target;
            pager.setScrollState(0);
            pager.p();
            return;
         }
         case 1: {
            SliderView sliderView = (SliderView)this.target;
            Handler handler = sliderView.a;
            // Removing the slider view's pending posts first means repeated runs don't stack
            // copies on handler a; it is then reposted after e milliseconds.
            handler.removeCallbacks(sliderView);
            handler.postDelayed(sliderView, sliderView.e);
            return;
         }
         case 2: {
            SheetState sheetState = (SheetState)this.target;
            // posted is cleared first, so it is false whether the sheet keeps settling or stops.
            sheetState.posted = false;
            BottomSheetBehavior behavior = (BottomSheetBehavior)sheetState.behavior;
            ViewDragHelper dragHelper = behavior.S;
            // continueSettling(true) returns true while the drag helper still has motion to run,
            // so settleTo repeats with the same targetState; otherwise t(targetState) runs once,
            // only when R equals 2.
            if (dragHelper != null && dragHelper.continueSettling(true)) {
               sheetState.settleTo(sheetState.targetState);
               return;
            }

            behavior = (BottomSheetBehavior)sheetState.behavior;
            if (behavior.R == 2) {
               behavior.t(sheetState.targetState);
               return;
            }

            return;
         }
         case 3: {
            View iconView = ((TextInputLayout)this.target).c_2.g;
            // jumpDrawablesToCurrentState ends drawable state animations after the click, so the
            // icon shows its final state at once.
            iconView.performClick();
            iconView.jumpDrawablesToCurrentState();
            return;
         }
         case 4: {
            Exception closeError;
            // IOException and RuntimeException from close() are logged at WARNING through y_2.a
            // instead of propagating; Errors still propagate.
            try {
               ((Closeable)this.target).close();
               return;
            } catch (IOException e) {
               closeError = e;
            } catch (RuntimeException e) {
               closeError = e;
            }

            y_2.a.log(Level.WARNING, "thrown by close()", closeError);
            return;
         }
         case 5: {
            Tooltip tooltip = (Tooltip)this.target;
            // The popup is placed with gravity 0 at x = root width and y = root height, so a 1080
            // by 1920 root gives (1080, 1920); focus moves to the content view only when
            // focusOnShow is set.
            if (tooltip.rootView.isShown()) {
               PopupWindow popupWindow = tooltip.popupWindow;
               View rootView = tooltip.rootView;
               popupWindow.showAtLocation(rootView, 0, rootView.getWidth(), tooltip.rootView.getHeight());
               if (tooltip.focusOnShow) {
                  tooltip.contentView.requestFocus();
               }

               return;
            } else {
               Log.e("g", "Tooltip cannot be shown, root view is invalid or has been closed.");
               return;
            }
         }
         case 6:
            ((b0_2)this.target).f.halfClose();
            return;
         case 7:
            ((h0)this.target).a.c();
            return;
         case 8: {
            // q is held in a local before p and q are nulled, so e(...) still reaches the old
            // value after the fields are reset.
            T0_2 subchannel = (T0_2)((v1_2)this.target).c;
            R1_2 transport = subchannel.q;
            subchannel.p = null;
            subchannel.q = null;
            transport.e(t0_2.m.g("InternalSubchannel closed transport due to address change"));
            return;
         }
         case 9: {
            F1_2 channel = ((u1_2)this.target).b;
            // d() on m runs before and after the Z check; a set Z is cancelled and both Z and a0
            // are nulled together, and u.b() runs only if v is true.
            channel.m.d();
            x0 syncContext = channel.m;
            syncContext.d();
            ScheduledTask scheduledTask = channel.Z;
            if (scheduledTask != null) {
               scheduledTask.cancel();
               channel.Z = null;
               channel.a0 = null;
            }

            syncContext.d();
            if (channel.v) {
               channel.u.b();
               return;
            }

            return;
         }
         case 10: {
            B1_2 pendingCall = (B1_2)this.target;
            Collection pendingCalls = pendingCall.n.d.A;
            // A may already be null, and then nothing happens; removing the last entry calls
            // Y.c(B, false) and nulls A, after which E.d(g0) runs only while F reads true.
            if (pendingCalls != null) {
               pendingCalls.remove(pendingCall);
               C1_2 owner = pendingCall.n;
               if (owner.d.A.isEmpty()) {
                  F1_2 channel = owner.d;
                  channel.Y.c(channel.B, false);
                  F1_2 ownerChannel = owner.d;
                  ownerChannel.A = null;
                  if (ownerChannel.F.get()) {
                     owner.d.E.d(F1_2.g0);
                     return;
                  }

                  return;
               }

               return;
            }

            return;
         }
         case 11: {
            T0_2 subchannel = ((E1_2)this.target).f;
            t0_2 status = F1_2.h0;
            // The K0_2 built from the subchannel and the static h0 status runs on executor j, not
            // inline.
            K0_2 task = new K0_2(subchannel, status, 0);
            subchannel.j.execute(task);
            return;
         }
         case 12: {
            K2_2 stream = (K2_2)this.target;
            // u.c() runs only while z is false; case 14 applies the same check to the K2_2 held in
            // an M0_2.
            if (!stream.z) {
               stream.u.c();
               return;
            }

            return;
         }
         case 13: {
            H2_2 task = (H2_2)this.target;
            K2_2 stream = (K2_2)task.c.c;
            I2_2 substream = task.b;
            io.grpc.b0_2 ignored = K2_2.A;
            stream.t(substream);
            return;
         }
         case 14: {
            K2_2 stream = (K2_2)((M0_2)this.target).c;
            if (!stream.z) {
               stream.u.c();
               return;
            }

            return;
         }
         case 15:
            // Exceptions from the wrapped Runnable are logged with tag Executor and swallowed, so
            // the calling thread keeps going; Errors are not caught.
            try {
               Runnable action = (Runnable)this.target;
               action.run();
            } catch (Exception e) {
               Logs.logError(e, "Executor", "Background execution failure.");
            }
            return;
         // Any code outside 0 to 15, negatives included, lands here and treats target as a
         // DiskCache.
         default: {
            DiskCache diskCache = (DiskCache)this.target;
            // Work holds the cache's monitor and runs only when initialized and not closed;
            // otherwise the cache is left untouched.
            synchronized(diskCache) {
               if (((DiskCache)this.target).initialized) {
                  if (!((DiskCache)this.target).closed) {
                     // A trim failure only sets trimFailed; the rebuild check still runs.
                     try {
                        ((DiskCache)this.target).trim();
                     } catch (IOException e) {
                        ((DiskCache)this.target).trimFailed = true;
                     }

                     // After a successful rebuild operationCount restarts at 0; an IOException
                     // sets rebuildFailed and swaps writer for a new okio.q over an okio.n_2,
                     // leaving operationCount as it was.
                     try {
                        if (((DiskCache)this.target).needsRebuild()) {
                           ((DiskCache)this.target).rebuild();
                           ((DiskCache)this.target).operationCount = 0;
                           return;
                        }
                     } catch (IOException e) {
                        ((DiskCache)this.target).rebuildFailed = true;
                        Logger okioLogger = o_2.a;
                        okio.q writer = new okio.q(new okio.n_2());
                        ((DiskCache)this.target).writer = writer;
                        return;
                     }
                  }
               }

               return;
            }
         }
      }
   }
}
