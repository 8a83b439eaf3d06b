package com.almetor.vionapp.auth

import com.google.firebase.auth.AuthResult
import com.google.firebase.firestore.FirebaseFirestore

class SigninEnqueueWork1(private val activity: SigninActivity) : (AuthResult) -> Unit {
    override fun invoke(result: AuthResult) {
        // Settings load after sign-in; only the first document reaches applyConfigAndLogin, and none if
        // empty.
        FirebaseFirestore.getInstance()
            .collection("settings")
            .get()
            .addOnSuccessListener { result ->
                val settings = result!!.firstOrNull()
                settings?.let { document -> SigninActivity.applyConfigAndLogin(activity, document) }
            }
    }
}
