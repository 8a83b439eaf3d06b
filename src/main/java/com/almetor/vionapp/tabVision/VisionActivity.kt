/*
 * Builds one tab per language from the local database, shows a progress bar while
 * MyRefreshService2.runState is true, revokes an expired time-limited premium and connects billing
 * during creation. onResume then shows or hides the fire and status buttons from the current
 * settings links, and FireClickAction calls openFireLink after rewarding a tap.
 */
package com.almetor.vionapp.tabVision

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.view.View
import androidx.core.view.OneShotPreDrawListener
import androidx.core.view.WindowInsetsCompat
import appguard.core.Guard
import appprotect.core.Protector
import com.almetor.vionapp.BrowserApp
import com.almetor.vionapp.common.BaseActivity
import com.almetor.vionapp.common.FunctionObserver
import com.almetor.vionapp.common.MyUtils
import com.almetor.vionapp.common.NavHelper
import com.almetor.vionapp.common.Premium
import com.almetor.vionapp.database.LocalDb
import com.almetor.vionapp.databinding.ActivityVisionBinding
import com.almetor.vionapp.inAppBilling.BillingManager
import com.almetor.vionapp.services.MyRefreshService2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class VisionActivity : BaseActivity() {

    lateinit var binding: ActivityVisionBinding
    private val currentList = mutableListOf<Any?>()
    var billing: BillingManager? = null


    override fun onEventReceived() {
        Handler(mainLooper).postDelayed(BaseActivityRunnable(this, 2), 1000)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        Protector.process(this)
        Guard.attach(this)

        super.onCreate(savedInstanceState)

        binding = ActivityVisionBinding.inflate(layoutInflater)
        setContentView(binding.root)


        NavHelper.setupBottomNav(this, binding.bottomNav.btmNavContainer)
        NavHelper.setupHeaderButtons(this, binding.toolbar.toolbar)


        MyRefreshService2.runState.observe(this, FunctionObserver(2) { onRefreshStateChanged(it == true) })
        binding.tabLayout.addOnTabSelectedListener(LanguageTabListener(this))


        // The database read starts off the main thread, and refreshList switches to Main itself
        // for the tab changes.
        CoroutineScope(Dispatchers.IO).launch { refreshList() }


        // Revoke a time-limited premium once it has expired
        var prm = Premium.load(this)
        if (prm.status && prm.type == 2) {
            val expiry = prm.validThrough ?: 0
            val now = System.currentTimeMillis()
            // A missing or zero validThrough counts as expired; otherwise expiry is inclusive, so
            // with validThrough 5000 a check at now 5000 already resets.
            if (expiry == 0L || now >= expiry) {
                Premium.reset(this)
            }
        }


        if (billing == null) {
            billing = BillingManager.getInstance(this)
            // The callback is assigned before connect is called, so anything connect reports goes
            // to PremiumBillingListener.
            billing!!.callback = PremiumBillingListener(this)
        }
        billing?.connect()


        binding.fabFire.setOnClickListener(VisionClickListener(this, 0))
        binding.fabStatus.setOnClickListener(VisionClickListener(this, 1))


        val toolbar = binding.toolbar.toolbar
        // Runs the tooltip once, right before the toolbar's first draw, when its size and position
        // are known.
        OneShotPreDrawListener.add(toolbar, VisionTooltipRunnable(toolbar, this))
    }




    private fun onRefreshStateChanged(refreshing: Boolean) {
        binding.pbRefreshing.visibility = if (refreshing) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }


    /**
     * Reads languages on the caller's thread, then rebuilds every tab on Main; an empty language
     * list leaves no tabs.
     */
    suspend fun refreshList() {
        val xdb = LocalDb.getDatabase(this)
        val languages = xdb.dao().getLanguages()
        withContext(Dispatchers.Main) {
            binding.tabLayout.removeAllTabs()
            for (language in languages) {
                val tab = binding.tabLayout.newTab().setText(language.name).setTag(language.id)
                try {
                    // Only the first tab added is selected, so for languages A, B, C tab A becomes
                    // current; a tab that fails to add is skipped.
                    binding.tabLayout.addTab(tab, binding.tabLayout.tabCount == 0)
                } catch (_: Throwable) {

                }
            }
        }
    }


    fun openFireLink() {
        // fire_type 1 opens the link inside SecretBrowserActivity; any other value, including
        // missing settings, hands it to an external ACTION_VIEW handler.
        val usePopUp = BrowserApp.settings?.fire_type == 1
        if (usePopUp) {
            SecretBrowserActivity.start(this, BrowserApp.settings?.fire_link ?: "", null)
        } else {
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = Uri.parse(BrowserApp.settings?.fire_link ?: "")
            try {
                // Failures such as no app handling the URI are swallowed, leaving the user on this
                // screen.
                startActivity(intent)
            } catch (_: Throwable) {

            }
        }
    }



    override fun applyWindowInsets(
        root: View,
        windowInset: WindowInsetsCompat
    ): WindowInsetsCompat {
        // Pads the root by the union of system bar and display cutout insets, then returns
        // CONSUMED so child views don't apply them again.
        val insets = windowInset.getInsets(WindowInsetsCompat.Type.systemBars()
                or WindowInsetsCompat.Type.displayCutout())
        binding.root.setPadding(insets.left, insets.top, insets.right, insets.bottom)
        return WindowInsetsCompat.CONSUMED
    }


    override fun onResume() {
        super.onResume()
        // Each button is hidden unless MyUtils.isNotEmptyString accepts its link, rechecked on
        // every resume.
        binding.fabFire.visibility = if (!MyUtils.isNotEmptyString(BrowserApp.settings?.fire_link)) View.GONE else View.VISIBLE
        binding.fabStatus.visibility = if (!MyUtils.isNotEmptyString(BrowserApp.settings?.status_link)) View.GONE else View.VISIBLE
    }

    companion object {
        const val initialTab = 0
    }
}
