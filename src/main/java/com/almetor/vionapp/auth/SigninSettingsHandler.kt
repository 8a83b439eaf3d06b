/*
 * Hands the first settings document to applyConfigAndLogin. An empty snapshot does nothing, so no
 * login starts.
 */
package com.almetor.vionapp.auth

internal class SigninSettingsHandler(private val activity: SigninActivity) : (com.google.firebase.firestore.QuerySnapshot) -> Unit {
    override fun invoke(docs: com.google.firebase.firestore.QuerySnapshot) {
        docs.firstOrNull()?.let { doc ->
            SigninActivity.applyConfigAndLogin(activity, doc)
        }
    }
}
