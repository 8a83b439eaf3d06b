/*
 * Handles the sign-up reply: a body of "1" opens sign-in, any other body is shown as a message,
 * and a failed or bodiless reply shows a generic error.
 */
package com.almetor.vionapp.auth

import android.content.Intent

import com.almetor.vionapp.common.showMessage
import com.almetor.vionapp.common.startActivityClass

import retrofit2.Response

class SignupEnqueueWorkNow1(private val activity: SignupActivity) : (Response<String>?, Throwable?) -> Unit {
    override fun invoke(response: Response<String>?, e: Throwable?) {
        // A null response, a non-2xx status or a null body all fall to the generic message; e is
        // never read.
        if (response?.isSuccessful == true && response.body() != null){
            if (response.body() == "1"){
                activity.showMessage("Account created!")
                if (activity.startedFromActivate){
                    val intent = Intent(activity, SigninActivity::class.java)
                    // Passing the flag on lets sign-in later finish only itself instead of
                    // clearing the stack.
                    intent.putExtra("startedFromActivate", activity.startedFromActivate)
                    activity.startActivity(intent)
                    activity.finish()
                }else{
                    activity.startActivityClass(SigninActivity::class.java)
                    // Drops sign-up and the screens below it so back does not return here.
                    activity.finishAffinity()
                }

            }else {
                // Any body other than "1" is shown to the user as it stands.
                activity.showMessage(response.body())
            }
        }else {
            activity.showMessage("Something went wrong")
        }
    }
}
