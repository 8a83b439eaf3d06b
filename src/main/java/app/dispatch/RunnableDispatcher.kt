package app.dispatch

import app.eventstore.EventStore
import app.net.TaskDelayQueue
import app.sheet.SheetState
import app.tabs.ScrollableTabs
import android.view.View
import android.widget.EditText
import androidx.constraintlayout.helper.widget.Carousel
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.room.InvalidationTracker
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector
import com.google.android.material.carousel.CarouselLayoutManager
import com.google.android.material.sidesheet.SideSheetBehavior
import com.google.android.material.textfield.TextInputLayout
import com.google.firebase.firestore.ListenerRegistration
import com.google.firebase.firestore.core.TransactionRunner
import com.google.firebase.inappmessaging.internal.ForegroundNotifier
import com.google.firebase.installations.FirebaseInstallations
import com.pierfrancescosoffritti.androidyoutubeplayer.core.ui.utils.FadeViewHelper
import com.pierfrancescosoffritti.androidyoutubeplayer.core.ui.views.YouTubePlayerSeekBar
import com.unity3d.ads.IUnityAdsInitializationListener
import com.unity3d.ads.IUnityAdsTokenListener
import com.unity3d.services.ads.UnityAdsImplementation
import com.unity3d.services.ads.operation.load.LoadOperationState
import com.unity3d.services.ads.operation.show.ShowOperationState
import com.almetor.vionapp.tabBrowser.browser.tabs.TabsDesktopView
import com.almetor.vionapp.tabSaved.SavedActivity
import org.apache.commons.lang3.Functions
import org.apache.commons.lang3.concurrent.TimedSemaphore
import org.apache.commons.lang3.function.Failable
import org.apache.commons.lang3.function.FailableRunnable

/** Runnable whose action on [target] is selected by [kind]. */
class RunnableDispatcher(val target: Any?, val kind: Int) : Runnable {

    /**
     * Each kind casts target to a different type, so a target that does not match its kind throws
     * ClassCastException when run.
     */
    override fun run() {
        when (kind) {
            0 -> {
                val controller = target as ViewPagerController
                val task = TaskDispatcher(controller, 3)
                (controller.guard as EventStore).runLocked(task)
            }
            1 -> {
                val tabsView = target as TabsDesktopView
                // Scrolls to the last tab; with 5 tabs the position is 4.
                tabsView.tabsRecycler.smoothScrollToPosition(tabsView.tabsAdapter.tabs.size - 1)
            }
            2 -> {
                val scrollableTabs = target as ScrollableTabs
                scrollableTabs.tabsRecycler.smoothScrollToPosition(scrollableTabs.tabsAdapter.tabs.size - 1)
            }
            3 -> Failable.e(target as FailableRunnable<*>)
            4 -> YouTubePlayerSeekBar.a(target as YouTubePlayerSeekBar)
            5 -> (target as CarouselLayoutManager).requestLayout()
            6 -> Carousel.a(target as Carousel)
            7 -> ProcessLifecycleOwner.a(target as ProcessLifecycleOwner)
            8 -> InvalidationTracker.a(target as InvalidationTracker)
            9 -> DefaultAnalyticsCollector.j0(target as DefaultAnalyticsCollector)
            10 -> {
                val editText: View = target as EditText
                editText.requestFocus()
                // Focus is requested first, and the follow-up is posted to the view's queue so it
                // runs after requestFocus has returned.
                editText.post(com.google.android.material.bottomappbar.a_2(editText, 1))
            }
            11 -> (target as com.google.android.material.textfield.c).t(true)
            12 -> {
                val endIconDelegate = target as com.google.android.material.textfield.i
                // The popup state is read once so that t() and m receive the same value.
                val popupShowing = endIconDelegate.h.isPopupShowing
                endIconDelegate.t(popupShowing)
                endIconDelegate.m = popupShowing
            }
            13 -> (target as TextInputLayout).d.requestLayout()
            14 -> (target as ListenerRegistration).remove()
            15 -> TransactionRunner.b(target as TransactionRunner)
            16 -> ForegroundNotifier.a(target as ForegroundNotifier)
            17 -> FirebaseInstallations.d(target as FirebaseInstallations)
            18 -> FadeViewHelper.a(target as FadeViewHelper)
            19 -> LoadOperationState.a(target as LoadOperationState)
            20 -> ShowOperationState.a(target as ShowOperationState)
            21 -> (target as IUnityAdsInitializationListener).onInitializationComplete()
            22 -> (target as DrawerLayout).closeDrawers()
            23 -> {
                val savedActivity = target as SavedActivity
                // Only applied when the binding has a back tab pager; a null pager leaves the item
                // unchanged.
                savedActivity.binding.backTabViewPager?.currentItem = 1
            }
            24 -> {
                val sheetState = target as SheetState
                val sideSheetBehavior = sheetState.behavior as SideSheetBehavior<*>
                // The flag is cleared before any further settling is requested from here.
                sheetState.runnablePosted = false
                val viewDragHelper = sideSheetBehavior.i
                if (viewDragHelper != null && viewDragHelper.continueSettling(true)) {
                    sheetState.continueSettlingToState(sheetState.targetState)
                } else if (sideSheetBehavior.h == 2) {
                    sideSheetBehavior.f(sheetState.targetState)
                }
            }
            25 -> UnityAdsImplementation.a(target as IUnityAdsTokenListener)
            26 -> Functions.l(target as Functions.FailableRunnable<*>)
            27 -> (target as TimedSemaphore).endOfPeriod()
            else -> {
                val taskDelayQueue = target as TaskDelayQueue
                // Runs until the queue reports -1, sleeping for the returned delay in between.
                while (true) {
                    // cleanup is given the current monotonic time in nanoseconds. A result of -1
                    // ends the loop, a positive result is waited out, and any other value runs
                    // cleanup again at once.
                    val waitNanos = taskDelayQueue.cleanup(System.nanoTime())
                    if (waitNanos == -1L) {
                        return
                    }
                    if (waitNanos > 0) {
                        // Object.wait takes milliseconds plus extra nanoseconds, so the wait is
                        // split; 2,500,000 ns gives 2 ms and 500,000 ns.
                        val waitMillis = waitNanos / 1000000L
                        val extraNanos = (waitNanos - 1000000L * waitMillis).toInt()
                        // Waiting requires holding the queue's monitor. A notify on the queue or
                        // the timeout ends the wait, after which cleanup runs again, and an
                        // interrupt only shortens the wait without leaving the loop.
                        synchronized(taskDelayQueue) {
                            try {
                                (taskDelayQueue as java.lang.Object).wait(waitMillis, extraNanos)
                            } catch (ignored: InterruptedException) {
                                // ignored
                            }
                        }
                    }
                }
            }
        }
    }
}
