package com.almetor.vionapp.tabVision

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.c
import com.almetor.vionapp.R
import com.almetor.vionapp.tabVision.fragments.LanguageFragment

class LanguageTabListener(private val activity: VisionActivity) : c {

    override fun a(tab: TabLayout.a_2?) {
        tab?.run {
            val fragmentManager = activity.supportFragmentManager
            val fragmentTransaction = fragmentManager.beginTransaction()

            // Both casts throw if these tab values are null or of another type.
            val param1: Int = this.a as Int
            val param2: String = this.c as String

            val fragment: Fragment = LanguageFragment().apply {
                arguments = Bundle().apply {
                    putInt("param1", param1)
                    putString("param2", param2)
                }
            }

            // This replaces whatever is in frameLayout, so every tab selection builds a new
            // LanguageFragment with its own arguments.
            fragmentTransaction.replace(R.id.frameLayout, fragment).commit()
        }
    }
}
