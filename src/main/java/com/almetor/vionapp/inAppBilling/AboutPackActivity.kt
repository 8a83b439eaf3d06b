/*
 * Shows a pack's duration, price and description, read from the intent extras, and wires the back
 * button and two purchase buttons to listeners. The companion helper saves a premium record, opens
 * the profile screen and then closes the whole task below it.
 */
package com.almetor.vionapp.inAppBilling

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.core.view.WindowInsetsCompat
import com.almetor.vionapp.common.BaseActivity
import com.almetor.vionapp.common.MyUtils
import com.almetor.vionapp.common.Premium
import com.almetor.vionapp.common.startActivityClass
import com.almetor.vionapp.databinding.ActivityAboutPackBinding
import com.almetor.vionapp.repository.Pack
import com.almetor.vionapp.tabProfile.ProfileActivity
import app.tabs.ClickActionListener

class AboutPackActivity : BaseActivity() {
    lateinit var binding: ActivityAboutPackBinding
    var fragmentHelper: BillingManager? =  null
    companion object {
        const val defaultFlag = 0
        fun activatePremiumAndOpenProfile(activity: AboutPackActivity){
            MyUtils.showToast(activity, "You are a Premium Member of Lumora")
            Premium.save(activity, Premium(true, "", "", null, 1, null, true))
            activity.startActivityClass(ProfileActivity::class.java)
            // finishAffinity closes this activity and every activity beneath it in the same task,
            // so pressing back from the profile screen cannot return here.
            activity.finishAffinity()
        }
    }
    /**
     * Pads the root by the combined system bar and cutout insets. Returning CONSUMED stops child
     * views from applying the same insets a second time.
     */
    override fun applyWindowInsets(root: View, windowInset: WindowInsetsCompat): WindowInsetsCompat {
        val s = windowInset.getInsets(WindowInsetsCompat.Type.systemBars() or WindowInsetsCompat.Type.displayCutout())
        binding.root.setPadding(s.left, s.top, s.right, s.bottom)
        return WindowInsetsCompat.CONSUMED
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAboutPackBinding.inflate(LayoutInflater.from(this))
        setContentView(binding.root)
        window.statusBarColor = Color.BLACK
        // If the extras cannot be turned into a Pack, onCreate stops here: the layout keeps its
        // default text and none of the buttons get a listener.
        val pack = Pack.fromBundle(intent.extras) ?: return
        binding.tvDuration.text = "Duration : ${pack.durationStr}"
        binding.tvPrice.text = "Price : ${pack.priceStr}"
        binding.tvDescription.text = pack.des
        binding.btnBack.setOnClickListener(ClickActionListener(this, 8))
        // Both purchase buttons share PackClickListener and differ only in the last argument, 0
        // here and 1 below.
        binding.btnGooglePlay.setOnClickListener(PackClickListener(this, pack, 0))
        binding.btnRazorpay.setOnClickListener(PackClickListener(this, pack, 1))
        // The second button gets a listener but is hidden, so only the first purchase button can
        // be tapped.
        binding.btnRazorpay.visibility = View.GONE
    }
}
