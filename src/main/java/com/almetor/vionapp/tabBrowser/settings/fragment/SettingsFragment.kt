package com.almetor.vionapp.tabBrowser.settings.fragment

import androidx.fragment.app.Fragment

/**
 * Base of the browser's settings screens.
 */
abstract class SettingsFragment : Fragment()
