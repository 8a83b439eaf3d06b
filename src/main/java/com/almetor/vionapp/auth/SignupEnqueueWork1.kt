package com.almetor.vionapp.auth

import com.google.firebase.auth.AuthResult
import com.google.firebase.firestore.FirebaseFirestore

class SignupEnqueueWork1(private val activity: SignupActivity) : (AuthResult) -> Unit {
    override fun invoke(result: AuthResult) {
        // Settings load after sign-up; only the first document reaches applyConfigAndSignup, and none if
        // empty.
        FirebaseFirestore.getInstance()
            .collection("settings")
            .get()
            .addOnSuccessListener { result ->
                val settings = result!!.firstOrNull()
                settings?.let { document -> SignupActivity.applyConfigAndSignup(activity, document) }
            }
    }
}
