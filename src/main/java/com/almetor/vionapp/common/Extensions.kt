/*
 * Shared Kotlin extension helpers: a single-lambda adapter for Retrofit calls, strike-through
 * toggling on text, display labels for YouTube player quality and DownloadManager status codes,
 * email checking, toast and confirm-dialog shortcuts, window flag and system bar control, and
 * activity launching. Each helper stands alone and keeps no state. Every toast helper goes through
 * MyUtils.showToast.
 */
package com.almetor.vionapp.common

import android.app.Activity
import android.app.DownloadManager
import android.content.Context
import android.content.Intent
import android.graphics.Paint
import android.util.Patterns
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.fragment.app.Fragment
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants
import com.almetor.vionapp.R
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Turns Retrofit's two-method Callback into one lambda, and each call passes exactly one non-null
 * argument. Retrofit sends HTTP error codes to onResponse, so they arrive as a response. Network
 * or conversion failures arrive as the throwable.
 */
fun <T> Call<T>.enqueue(function: (Response<T>?, Throwable?) -> Unit) {
    enqueue(object : Callback<T> {
        override fun onResponse(call: Call<T>, response: Response<T>) {
            function(response, null)
        }

        override fun onFailure(call: Call<T>, t: Throwable) {
            function(null, t)
        }
    })
}

/**
 * An empty listener still makes the view clickable, so it takes taps itself and they never reach
 * the views beneath it.
 */
fun View.sinkClicks() {
    setOnClickListener {  }
}

fun TextView.setStrike(visible: Boolean) {
    // Sets or clears only the strike bit and leaves the other paint flags, such as underline, as
    // they are. The inv() mask keeps every bit except the strike one.
    paintFlags = if (visible)
        paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
    else
        paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
}

fun TextView.getStrike(): Boolean {
    // Masks out just the strike bit before comparing, so other flags on the paint don't change the
    // result.
    return (paintFlags and Paint.STRIKE_THRU_TEXT_FLAG) == Paint.STRIKE_THRU_TEXT_FLAG
}

/**
 * UNKNOWN and DEFAULT both map to an empty string, so callers show blank text for those two
 * qualities.
 */
fun PlayerConstants.PlaybackQuality.toQualityString() =
    when (this) {
        PlayerConstants.PlaybackQuality.UNKNOWN -> ""
        PlayerConstants.PlaybackQuality.SMALL -> "144P"
        PlayerConstants.PlaybackQuality.MEDIUM -> "360P"
        PlayerConstants.PlaybackQuality.LARGE -> "480P"
        PlayerConstants.PlaybackQuality.HD720 -> "HD 720P"
        PlayerConstants.PlaybackQuality.HD1080 -> "HD 1080P"
        PlayerConstants.PlaybackQuality.HIGH_RES -> "HD"
        PlayerConstants.PlaybackQuality.DEFAULT -> ""
    }

/**
 * Null or empty input returns false before the pattern is used, so the matcher never receives
 * null.
 */
fun CharSequence?.isValidEmail() =
    !isNullOrEmpty() && Patterns.EMAIL_ADDRESS.matcher(this).matches()

/**
 * Anything MyUtils.showToast throws, for example with a detached fragment's null context, is
 * swallowed here. The plain showToast overloads below let it propagate.
 */
fun Fragment.showErrorToast() {
    try {
        MyUtils.showToast(context, R.string.error)
    } catch (e: Throwable) {
        // failing to show the toast is not worth reporting
    }
}

fun Fragment.showToast(resId: Int) {
    MyUtils.showToast(context, resId)
}

fun Fragment.showToast(msg: String) {
    MyUtils.showToast(context, msg)
}

fun Activity.showErrorToast() {
    try {
        MyUtils.showToast(this, R.string.error)
    } catch (e: Throwable) {
        // failing to show the toast is not worth reporting
    }
}

fun Activity.showToast(resId: Int) {
    MyUtils.showToast(this, resId)
}

fun Activity.showToast(msg: String) {
    MyUtils.showToast(this, msg)
}

/**
 * setLimits clears this same flag again.
 */
fun Activity.setNoLimits() {
    window.setFlags(
        WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
        WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
    )
}

fun Activity.setLimits() {
    window.clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
    window.clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
}

/**
 * Lays content out behind the system bars, hides both bars and lets a swipe show them briefly.
 * exitFullScreen restores the layout fitting and shows the bars again.
 */
fun Activity.enterFullScreen(mainContainer: View) {
    WindowCompat.setDecorFitsSystemWindows(window, false)
    val controller = WindowInsetsControllerCompat(window, mainContainer)
    controller.hide(WindowInsetsCompat.Type.systemBars())
    controller.systemBarsBehavior =
        WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
}

fun Activity.exitFullScreen(mainContainer: View) {
    WindowCompat.setDecorFitsSystemWindows(window, true)
    val controller = WindowInsetsControllerCompat(window, mainContainer)
    controller.show(WindowInsetsCompat.Type.systemBars())
}

fun <T> Activity.startAct(activityToStart: Class<T>) {
    startActivity(Intent(this, activityToStart))
}

/**
 * The receiver is reversed here: this starts an activity of the receiver's own runtime class from
 * the given context.
 */
fun Activity.launch(context: Context) {
    context.startAct(javaClass)
}

fun <T> Context.startAct(activityToStart: Class<T>) {
    startActivity(Intent(this, activityToStart))
}

/**
 * Does nothing when the fragment has no context, for example after it is detached.
 */
fun <T> Fragment.startAct(activityToStart: Class<T>) {
    context?.let { startActivity(Intent(it, activityToStart)) }
}

/**
 * The positive button runs onYes before it dismisses. When cancellable is true, dismissing by back
 * or outside tap calls neither handler. Any failure while building or showing the dialog is
 * swallowed.
 */
fun Context.confirm(
    title: String,
    message: String,
    cancellable: Boolean = true,
    onYes: () -> Unit,
) {
    try {
        AlertDialog.Builder(this)
            .setCancelable(cancellable)
            .setTitle(title)
            .setMessage(message)
            .setPositiveButton("Ok") { di, _ -> onYes().also { di.dismiss() } }
            .setNegativeButton("Cancel") { di, _ -> di.dismiss() }
            .create()
            .show()
    } catch (e: Throwable) {
        // the dialog can fail when the context is no longer usable
    }
}

/**
 * The isAdded check stops the same fragment from being shown twice. The context must be an
 * AppCompatActivity; otherwise the cast throws and the error is only logged.
 */
fun BottomSheetDialogFragment.justShow(context: Context) {
    try {
        if (!isAdded) show((context as AppCompatActivity).supportFragmentManager, "")
    } catch (e: Throwable) {
        MyUtils.log("errrrr " + e.message)
    }
}

/**
 * Any code outside the five known statuses falls back to its decimal text, so 99 gives "99".
 */
fun Int.toStatusV2(): String = when (this) {
    DownloadManager.STATUS_PAUSED -> "Paused"
    DownloadManager.STATUS_PENDING -> "Waiting..."
    DownloadManager.STATUS_RUNNING -> "Downloading..."
    DownloadManager.STATUS_SUCCESSFUL -> "Completed"
    DownloadManager.STATUS_FAILED -> "Error occurred"
    else -> this.toString()
}
