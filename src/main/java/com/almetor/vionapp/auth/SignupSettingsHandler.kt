/*
 * Hands the first settings document to applyConfigAndSignup. An empty snapshot does nothing, so no
 * sign-up is attempted.
 */
package com.almetor.vionapp.auth

internal class SignupSettingsHandler(private val activity: SignupActivity) : (com.google.firebase.firestore.QuerySnapshot) -> Unit {
    override fun invoke(docs: com.google.firebase.firestore.QuerySnapshot) {
        docs.firstOrNull()?.let { doc ->
            SignupActivity.applyConfigAndSignup(activity, doc)
        }
    }
}
