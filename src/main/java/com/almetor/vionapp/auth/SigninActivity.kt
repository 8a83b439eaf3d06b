/*
 * Sign-in screen: onCreate inflates the layout, reads the "startedFromActivate" extra and attaches
 * SigninClickListener to both buttons. applyConfigAndLogin takes a Firestore settings document and
 * stores its "base" and "api" fields in BrowserApp before reading the typed email and password. It
 * then hands them to Auth.login. On success the flag picks the exit: close just this screen, or
 * open the vision screen and clear the task.
 */
package com.almetor.vionapp.auth

import android.os.Bundle
import android.view.View
import androidx.core.view.WindowInsetsCompat
import com.almetor.vionapp.BrowserApp
import com.almetor.vionapp.common.BaseActivity
import com.almetor.vionapp.common.MyUtils
import com.almetor.vionapp.common.NavHelper
import com.almetor.vionapp.databinding.ActivitySigninBinding

class SigninActivity : BaseActivity() {

    override fun applyWindowInsets(root: View, windowInset: WindowInsetsCompat): WindowInsetsCompat {
        (windowInset.getInsets(WindowInsetsCompat.Type.systemBars() or WindowInsetsCompat.Type.displayCutout())).apply {
            // Padding covers the system bars and the display cutout together, so no content sits
            // under either.
            binding.root.setPadding(left, top, right, bottom)
        }
        // Returning CONSUMED keeps child views from applying these insets a second time.
        return WindowInsetsCompat.CONSUMED
    }

    lateinit var binding: ActivitySigninBinding
    /**
     * Set once in onCreate and read later by applyConfigAndLogin's success callback.
     */
    var startedFromActivate = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivitySigninBinding.inflate(layoutInflater)
        setContentView(binding.root)

        startedFromActivate = intent.getBooleanExtra("startedFromActivate",false)

        // Both buttons share one listener class, told apart by index 0 and 1.
        binding.btnSignin.setOnClickListener(SigninClickListener(this, listenerIndex))
        binding.btnSignup.setOnClickListener(SigninClickListener(this, listenerIndex + 1))
    }

    companion object {

        const val listenerIndex = 0

        fun applyConfigAndLogin(activity: SigninActivity,doc:com.google.firebase.firestore.QueryDocumentSnapshot) {
            doc.toString()
            // A missing or non-string field throws at this cast, before any login attempt.
            BrowserApp.baseUrl = doc["base"] as String
            BrowserApp.domain = doc["api"] as String

            activity.binding.tvNotice.visibility = View.GONE
            val email = activity.binding.etEmail.text.toString()
            val password = activity.binding.etPassword.text.toString()

            val onSuccess: () -> Unit = {
                if (activity.startedFromActivate) {
                    // Started from elsewhere, so finishing returns the user to that caller.
                    activity.finish()
                } else {
                    NavHelper.openVisionScreen(activity)
                    // finishAffinity clears the whole task, so Back cannot return to sign-in.
                    activity.finishAffinity()
                }
            }
            val onFailure: () -> Unit = {
                MyUtils.showToast(activity, "Something went wrong")
            }

            Auth.login(activity, email, password, onSuccess, onFailure)
        }
    }
}
