/*
 * Forwards a settings query result to SigninActivity.applyConfigAndLogin.
 */
package com.almetor.vionapp.auth

import com.google.firebase.firestore.QuerySnapshot

class SigninEnqueueWork2(private val activity: SigninActivity) : (QuerySnapshot?) -> Unit {
    override fun invoke(result: QuerySnapshot?) {
        // A null snapshot throws here; an empty one leaves settings null, so nothing runs.
        val settings = result!!.firstOrNull()
        settings?.let { document -> SigninActivity.applyConfigAndLogin(activity, document) }
    }
}
