/*
 * Callback that ignores its auth result and fetches the Firestore "settings" collection. On
 * success the snapshot goes to SignupSettingsHandler.
 */
package com.almetor.vionapp.auth

import com.google.firebase.firestore.FirebaseFirestore

private class SignupEnqueueWork(private val activity: SignupActivity) : (com.google.firebase.auth.AuthResult?) -> Unit {
    override fun invoke(authResult: com.google.firebase.auth.AuthResult?) {
        FirebaseFirestore.getInstance().collection("settings").get()
            .addOnSuccessListener(com.google.android.gms.tasks.OnSuccessListener(SignupSettingsHandler(activity)))
    }
}
