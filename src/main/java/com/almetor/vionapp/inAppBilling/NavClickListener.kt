/*
 * Serves two buttons on NewAboutPackActivity, with kind picking the action when the listener is
 * built.
 */
package com.almetor.vionapp.inAppBilling

import android.content.Intent
import android.view.View
import com.almetor.vionapp.auth.SigninActivity

class NavClickListener(val activity: NewAboutPackActivity, val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        val act = activity
        val kind2 = kind
        // Kind 0 goes back, any other kind opens sign-in
        when (kind2) {
            0 -> {
                val zero = NewAboutPackActivity.ZERO
                act.onBackPressed()
            }
            else -> {
                val zero = NewAboutPackActivity.ZERO
                val intent = Intent(act, SigninActivity::class.java)
                // Marks the sign-in intent with startedFromActivate set to true, for the sign-in
                // screen to read.
                intent.putExtra("startedFromActivate", true)
                act.startActivity(intent)
            }
        }
    }
}
