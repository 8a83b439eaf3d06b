/*
 * Extension helpers shared by the activities: window and system-bar setup, starting activities by
 * class, queueing a Retrofit call with a two-argument callback, and showing bottom sheets and
 * confirmation dialogs. The sheet and dialog helpers swallow any failure.
 */
package com.almetor.vionapp.common

import android.app.Activity
import android.app.DownloadManager
import android.content.Context
import android.content.Intent
import android.view.ViewGroup
import android.view.WindowManager
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import app.dispatch2.TaggedHolder
import retrofit2.Call

fun BaseActivity.setWindowFlags() {
    // NO_LIMITS lets the window extend past the screen decorations, so content can lie under the
    // status and navigation bars.
    window.setFlags(
        WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
        WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
    )
}

fun Activity.showMessage(message:String?) {
    MyUtils.showToast(this, message)
}

fun Activity.startActivityClass(activityToStart: Class<*>) {
    val intent = Intent(this, activityToStart)
    startActivity(intent)
}
/**
 * Same as startActivityClass, but callable from any Context rather than only an Activity.
 */
fun Context.launchActivity(activityToStart: Class<*>) {
    val intent = Intent(this, activityToStart)
    startActivity(intent)
}

fun Call<Any>.enqueueCall(function: (Any?, Any?) -> Unit) {
    // The lambda is handed as a Function2 to TaggedHolder, which enqueue takes as the Retrofit
    // callback.
    enqueue(TaggedHolder(function as kotlin.jvm.functions.Function2<*, *, *>))
}

fun BottomSheetDialogFragment.showBottomSheet(context: Context){
    try {
        // The isAdded check stops the same fragment from being shown twice. The context must be an
        // AppCompatActivity, or the cast throws and the error is swallowed.
        if (!isAdded) {
            show((context as AppCompatActivity).supportFragmentManager, "")
        }
    } catch (ex: Throwable) {
        ex.message
    }
}

/**
 * Ok runs onYes and then dismisses the dialog, while Cancel uses DismissClickListener with kind 0.
 */
fun Context.showConfirmDialog(title:String, message: String, cancellable: Boolean, onYes: () -> Unit) {
    try {
        val alert = AlertDialog.Builder(this)
            .setCancelable(cancellable)
            .setTitle(title)
            .setMessage(message)
            .setPositiveButton("Ok", YesClickListener(onYes))
            .setNegativeButton("Cancel", DismissClickListener(0))
            .create()
        alert.show()
    } catch (e: Throwable) {
        // failures to show the dialog are ignored
    }
}

/**
 * Maps DownloadManager status codes to labels, and any other code is shown as its number, so 99
 * gives "99".
 */
fun downloadStatusText(status: Int): String {
    return when (status) {
        DownloadManager.STATUS_PAUSED -> "Paused"
        DownloadManager.STATUS_PENDING -> "Waiting..."
        DownloadManager.STATUS_RUNNING -> "Downloading..."
        DownloadManager.STATUS_SUCCESSFUL -> "Completed"
        DownloadManager.STATUS_FAILED -> "Error occurred"
        else -> status.toString()
    }
}

fun Activity.hideSystemBars(mainContainer: ViewGroup) {

    // Turns off window fitting so content draws edge to edge. hide then removes both bars, and a
    // swipe brings them back only briefly before they hide again.
    WindowCompat.setDecorFitsSystemWindows(window, false)

    with (WindowInsetsControllerCompat(window, mainContainer)) {
        hide(WindowInsetsCompat.Type.systemBars())
        systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
    }
}
