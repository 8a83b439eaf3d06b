// Stand-in for Firebase Authentication (com.google.firebase:firebase-auth, not served): only the
// members the app calls. Anonymous sign-in gives the process one signed-in user, kept in memory.
package com.google.firebase.auth

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.util.UUID

class FirebaseAuth private constructor() {
    /** Null until signInAnonymously has run in this process. */
    @Volatile
    var currentUser: FirebaseUser? = null
        private set

    /** Signs in as an anonymous user (the same one on later calls) and completes at once. */
    @Synchronized
    fun signInAnonymously(): Task<AuthResult> {
        val user = currentUser ?: FirebaseUser(UUID.randomUUID().toString()).also { currentUser = it }
        return Tasks.forResult(AuthResult(user))
    }

    companion object {
        private val instance = FirebaseAuth()

        @JvmStatic
        fun getInstance(): FirebaseAuth = instance
    }
}

/** An anonymous user, known by its generated uid. */
class FirebaseUser(val uid: String)

/** The result of a sign-in: the signed-in user. */
class AuthResult(val user: FirebaseUser)
