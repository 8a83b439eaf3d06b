/*
 * Offers two options that exclude each other and enables Proceed only while one of them is active.
 * Values from BrowserApp.settings set the feather cost and a discount badge. Proceed hands that
 * cost to ExchangeClickListener.
 */
package com.almetor.vionapp.inAppBilling

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.core.view.WindowInsetsCompat
import com.almetor.vionapp.BrowserApp
import com.almetor.vionapp.R
import com.almetor.vionapp.common.BaseActivity
import com.almetor.vionapp.common.Feathers
import com.almetor.vionapp.databinding.ActivityActivateBinding
import app.tabs.ClickActionListener

class ActivateActivity : BaseActivity(), View.OnClickListener {
    lateinit var binding: ActivityActivateBinding

    companion object {
        const val defaultFlag = 0
    }

    override fun applyWindowInsets(root: View, windowInset: WindowInsetsCompat): WindowInsetsCompat {
        val s = windowInset.getInsets(WindowInsetsCompat.Type.systemBars() or WindowInsetsCompat.Type.displayCutout())
        binding.root.setPadding(s.left, s.top, s.right, s.bottom)
        return WindowInsetsCompat.CONSUMED
    }

    fun updateExchangeButton() {
       binding.btnProceed.isEnabled = binding.btnExchange.isActivated || binding.btnoptFeathers.isActivated
    }

    /**
     * Tapping an option toggles it and clears the other, so at most one is active. Tapping the
     * active option again leaves none active, and updateExchangeButton then disables Proceed.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btnExchange -> {
                binding.btnExchange.isActivated = !binding.btnExchange.isActivated
               binding.btnoptFeathers.isActivated = false
            }
            R.id.btnoptFeathers -> {
               binding.btnoptFeathers.isActivated = !binding.btnoptFeathers.isActivated
                binding.btnExchange.isActivated = false
            }
        }
        updateExchangeButton()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityActivateBinding.inflate(LayoutInflater.from(this))
        setContentView(binding.root)
        binding.btnExchange.setOnClickListener(this)
        binding.btnoptFeathers.setOnClickListener(this)
        binding.btnBack.setOnClickListener(ClickActionListener(this, 9))
        window.statusBarColor = Color.BLACK
        // Both options start inactive, so this simulated tap selects the exchange option and
        // enables Proceed by default.
        onClick(binding.btnExchange)
        // Missing settings or a missing value both give 0.
        val feathers = BrowserApp.settings?.exfeathers?.let{ it} ?: 0
        if(feathers > 0){
           binding.tvExFeathers.text = feathers.toString()
           binding.tvMyFeathers.text = "My Feathers ${Feathers.getFeathers(this)}"
        }else{
           binding.tvMyFeathers.visibility = View.INVISIBLE
           binding.btnExchange.visibility = View.INVISIBLE
           binding.btnExchange.isActivated = false
            updateExchangeButton()
        }
        val subsdiscount = BrowserApp.settings?.subdiscount?.let{ it} ?: 0
        if(subsdiscount > 0){
           // For example, a discount of 20 shows "20%" above "OFF" on two lines.
           binding.tvSubDiscount.text = "$subsdiscount%\nOFF"
           binding.tvSubDiscount.visibility = View.VISIBLE
        }else{
           binding.tvSubDiscount.visibility = View.GONE
        }
       // The listener receives the cost even when it is 0.
       binding.btnProceed.setOnClickListener(ExchangeClickListener(this, feathers))
    }
}
