/*
 * Base class for activities. It shows an OfflineSheet while BrowserApp.networkState is false and
 * dismisses it when the connection returns. On each resume it reloads Premium and re-checks
 * connectivity. Between onResume and onPause it listens for a non-exported broadcast with action
 * "18" and forwards it to the overridable onEventReceived. setContentView tints the navigation bar
 * and installs an insets listener on the content view.
 */
package com.almetor.vionapp.common

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.almetor.vionapp.BrowserApp
import com.almetor.vionapp.R
import com.almetor.vionapp.tabVision.OfflineSheet

abstract class BaseActivity : AppCompatActivity() {
    /**
     * Stays null until the first onResume; after that it is reloaded on every resume.
     */
    var premium: Premium? = null

    val offlineSheet = OfflineSheet()

    open fun onEventReceived() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Observing with this activity as owner ties delivery to the lifecycle, so updates arrive
        // only while the activity is started.
        BrowserApp.networkState.observe(this) { isConnected ->
            if (isConnected) {
                // The isAdded checks stop a sheet that is not shown from being dismissed, and a
                // shown sheet from being added twice.
                if (offlineSheet.isAdded) {
                    offlineSheet.dismiss()
                }
            } else {
                offlineSheet.setCancelable(true)
                if (!offlineSheet.isAdded) {
                    offlineSheet.showBottomSheet(this)
                }
            }
        }
    }

    override fun onPause() {
        super.onPause()
        try {
            // unregisterReceiver throws if the receiver is not registered, and that error is
            // swallowed here.
            unregisterReceiver(receiver)
        } catch (_: Throwable) {
        }
    }

    override fun onResume() {
        super.onResume()
        premium = Premium.load(this)
        val intentFilter = IntentFilter().apply {
            addAction("18")
        }
        ContextCompat.registerReceiver(
            this,
            receiver,
            intentFilter,
            ContextCompat.RECEIVER_NOT_EXPORTED
        )
        val isNetworkAvailable = MyUtils.isNetworkAvailable(this)
        // Posting only on a real change avoids redundant observer calls; postValue delivers the
        // value later on the main thread.
        if (isNetworkAvailable != BrowserApp.networkState.value) {
            BrowserApp.networkState.postValue(isNetworkAvailable)
        }
    }

    override fun setContentView(view: View?) {
        try {
            // Tint the navigation bar with the theme colour at reduced opacity
            val typedValue = TypedValue()
            theme.resolveAttribute(R.attr.colorPrimary, typedValue, true)
            // Keeps the RGB of colorPrimary and forces alpha to 0x66 (about 40%); for example,
            // 0xFF3366CC becomes 0x663366CC.
            val colorWithTransparency =
                (typedValue.data and 0xffffff) or 0x66000000
            window.navigationBarColor = colorWithTransparency
        } catch (_: Throwable) {
        }
        super.setContentView(view)
        view?.let {
            ViewCompat.setOnApplyWindowInsetsListener(it, CastInsetsListener(this, 1))
        }
    }

    /**
     * By default every inset is reported as consumed; subclasses can override this to apply insets
     * themselves.
     */
    open fun applyWindowInsets(root: View, windowInset: WindowInsetsCompat): WindowInsetsCompat =
        WindowInsetsCompat.CONSUMED

    private val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            val id = intent?.action
            // "18".hashCode() is 49*31+56 = 1575, so that branch matches; the string is compared
            // again to rule out hash collisions, and a null action maps to -1 and matches nothing.
            when (if (id != null) id.hashCode() else -1) {
                1575 -> when (id) {
                    "18" -> this@BaseActivity.onEventReceived()
                }
            }
        }
    }
}
