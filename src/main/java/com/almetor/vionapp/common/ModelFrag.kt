package com.almetor.vionapp.common

import androidx.fragment.app.Fragment

/** One page of a ViewPagerAdapter: its tab title, tab icon and fragment. */
class ModelFrag(val title: String, val icon: Int, val fragment: Fragment)
