/*
 * Shows one Pack taken from the launching intent's extras and offers a Play Store purchase to
 * signed-in users. onCreate fills the duration, price and description text and wires the back and
 * login buttons, and onResume decides whether the purchase or the login button shows.
 */
package com.almetor.vionapp.inAppBilling

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.core.view.WindowInsetsCompat
import app.ui.click.ClickRouter
import com.almetor.vionapp.auth.AuthManager
import com.almetor.vionapp.common.BaseActivity
import com.almetor.vionapp.databinding.ActivityNewAboutPackBinding
import com.almetor.vionapp.repository.Pack

class NewAboutPackActivity : BaseActivity() {
    lateinit var binding: ActivityNewAboutPackBinding
    lateinit var pack: Pack
    companion object {
        const val ZERO = 0
    }

    /**
     * Pads the root by the system bar and display cutout insets, then returns CONSUMED so child
     * views get no insets of their own.
     */
    override fun applyWindowInsets(root: View, windowInset: WindowInsetsCompat): WindowInsetsCompat {
        val systemBars =
            windowInset.getInsets(WindowInsetsCompat.Type.systemBars() or WindowInsetsCompat.Type.displayCutout())
        binding.root.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
        return WindowInsetsCompat.CONSUMED
    }

    /**
     * Runs on every return to this screen, so the buttons follow the current sign-in state.
     */
    override fun onResume() {
        super.onResume()
        // Signed-in users can buy through the Play Store; others are offered the login button
        if (AuthManager.getUser(this) != null){
            binding.btnPlaystore.visibility = View.VISIBLE
            // INVISIBLE rather than GONE keeps the hidden button's space, so the layout does not
            // shift.
            binding.btnLogin.visibility = View.INVISIBLE
            binding.btnPlaystore.setOnClickListener(ClickRouter.buy(AuthManager.getUser(this)!!,this))
        } else {
            binding.btnPlaystore.visibility = View.INVISIBLE
            binding.btnLogin.visibility = View.VISIBLE
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityNewAboutPackBinding.inflate(LayoutInflater.from(this))
        setContentView(binding.root)
        window.statusBarColor = Color.BLACK
        // If the extras give no Pack, setup stops here, leaving layout text, no button listeners
        // and pack uninitialized.
        val pack = Pack.fromBundle(intent.extras) ?: return
        this.pack = pack
        binding.tvDuration.text = "Duration - ${pack.duration} days"
        binding.tvPrice.text = "Price - ${pack.price} USD"
        binding.tvDescription.text = pack.des
        binding.btnBack.setOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }
        binding.btnLogin.setOnClickListener {
            finish()
        }
    }
}
