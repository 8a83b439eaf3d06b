/*
 * Empty abstract Fragment subclass with no members, adding nothing to Fragment.
 */
package com.almetor.vionapp.common

import androidx.fragment.app.Fragment

abstract class BaseFragment : Fragment() {
}
