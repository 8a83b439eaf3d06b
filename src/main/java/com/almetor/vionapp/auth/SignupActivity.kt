/*
 * Sign-up screen, built the same way as the sign-in screen. applyConfigAndSignup first stores the
 * "base" and "api" settings fields in BrowserApp. It then checks name, email and password in that
 * order, stopping at the first failure and marking that field. A valid form is sent through
 * RetrofitClient.api2.signUp. The reply decides whether to move to sign-in or show a toast.
 */
package com.almetor.vionapp.auth

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.view.WindowInsetsCompat
import com.almetor.vionapp.BrowserApp
import com.almetor.vionapp.common.BaseActivity
import com.almetor.vionapp.common.MyUtils
import com.almetor.vionapp.common.enqueue
import com.almetor.vionapp.common.startActivityClass
import com.almetor.vionapp.databinding.ActivitySignupBinding
import com.almetor.vionapp.repository.API2
import com.almetor.vionapp.repository.RetrofitClient

class SignupActivity:BaseActivity()
{

    override fun applyWindowInsets(root: View, windowInset: WindowInsetsCompat): WindowInsetsCompat {
        (windowInset.getInsets(WindowInsetsCompat.Type.systemBars() or WindowInsetsCompat.Type.displayCutout())).apply {
            // The insets are system bars plus the display cutout, applied as root padding.
            binding.root.setPadding(left, top, right, bottom)
        }
        return WindowInsetsCompat.CONSUMED
    }

    lateinit var binding: ActivitySignupBinding
    var startedFromActivate = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivitySignupBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Kept so it can be passed on to SigninActivity after a successful sign-up.
        startedFromActivate = intent.getBooleanExtra("startedFromActivate",false)

        binding.btnSignup.setOnClickListener(SignupClickListener(this, listenerIndex))
        // Index 0 is the sign-up button and 1 the sign-in button.
        binding.btnSignin.setOnClickListener(SignupClickListener(this, listenerIndex + 1))
    }

    companion object {

        const val listenerIndex = 0

        fun applyConfigAndSignup(activity: SignupActivity,doc:com.google.firebase.firestore.QueryDocumentSnapshot) {
            doc.toString()
            // Either field missing or not a string throws here, before any form check.
            BrowserApp.baseUrl = doc["base"] as String
            BrowserApp.domain = doc["api"] as String

            val name = activity.binding.etName.text.toString()
            val email = activity.binding.etEmail.text.toString()
            val password = activity.binding.etPassword.text.toString()

            // Fails when isNotEmptyString rejects the name or it is shorter than two characters,
            // e.g. "A".
            if(!MyUtils.isNotEmptyString(name) || name.length < 2)
            {
                activity.binding.etName.error = "required"
                return
            }

            // An empty email fails too: sign-in finds the account by its email.
            if(!MyUtils.isNotEmptyString(email) || !android.util.Patterns.EMAIL_ADDRESS.matcher(email).matches())
            {
                activity.binding.etEmail.error = "Invalid Email"
                return
            }

            // Only length is checked: "abcde" (5) fails, "abcdef" (6) passes.
            if(password.length < 6)
            {
                activity.binding.etPassword.error = "6 characters"
                return
            }

            val requestBody = API2.signUp(name,email,password)
            val call = RetrofitClient.api2.signUp(requestBody)
            // Network reply arrives in this callback; response is null when the call failed.
            call.enqueue { response, error ->
                if (response != null && response.isSuccessful && response.body() != null) {
                    // Only a body of exactly "1" means success. Any other body is shown to the
                    // user as the toast text.
                    if (response.body() == "1") {
                        MyUtils.showToast(activity, "Account created!")
                        // Navigate to login screen (pass along the flag)
                        if(activity.startedFromActivate)
                        {
                            val intent = Intent(activity, SigninActivity::class.java)
                            // Forwarding the flag lets sign-in simply finish back to the original
                            // caller later.
                            intent.putExtra("startedFromActivate",activity.startedFromActivate)
                            activity.startActivity(intent)
                            activity.finish()
                        }
                        else
                        {
                            activity.startActivityClass(SigninActivity::class.java)
                            // Clears the task so the new sign-in screen is the only one left.
                            activity.finishAffinity()
                        }


                    } else {
                        MyUtils.showToast(activity, response.body().toString())
                    }
                } else {
                    // Covers a failed call, a non-2xx status or an empty body.
                    MyUtils.showToast(activity, "Something went wrong")
                }
            }
        }
    }
}
