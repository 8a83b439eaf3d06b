/*
 * Handles taps on the sign-up screen and mirrors SigninClickListener. Mode 0 makes sure a Firebase
 * user exists, signing in anonymously if needed, and then hands off to SignupEnqueueWork1. An
 * existing user goes to SignupEnqueueWork2 instead. Every other mode switches back to
 * SigninActivity and passes startedFromActivate along.
 */
package com.almetor.vionapp.auth

import android.content.Intent
import android.view.View
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore

class SignupClickListener(
    private val activity: SignupActivity, private val mode: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (mode) {
            0 -> {
                val currentUser = FirebaseAuth.getInstance().currentUser
                // Only success listeners are attached, so a failed anonymous sign-in or settings
                // fetch does nothing.
                if (currentUser == null) {
                    FirebaseAuth.getInstance().signInAnonymously()
                        .addOnSuccessListener(SignupEnqueueWork1(activity))
                } else {
                    FirebaseFirestore.getInstance().collection("settings").get()
                        .addOnSuccessListener(SignupEnqueueWork2(activity))
                }
            }

            else -> {
                val intent = Intent(activity, SigninActivity::class.java)
                intent.putExtra("startedFromActivate", activity.startedFromActivate)
                activity.startActivity(intent)
                // Finishing here keeps sign-in and sign-up from stacking on top of each other.
                activity.finish()
            }
        }
    }
}
