/*
 * Keeps the logged-in user as a JSON string under the "user" preference and sets the premium flag
 * from the server's login response. login and refreshActivation both send credentials through
 * RetrofitClient.api2. On a successful response they store the returned user and then save or
 * reset Premium. refreshActivation first needs a Firebase session, signing in anonymously if there
 * is none. It then reads the "settings" collection, whose first document sets BrowserApp's base
 * URL and domain before the stored credentials are sent again.
 */
package com.almetor.vionapp.auth

import android.content.Context
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.QueryDocumentSnapshot
import com.google.gson.Gson
import com.almetor.vionapp.BrowserApp
import com.almetor.vionapp.common.MyUtils
import com.almetor.vionapp.common.Premium
import com.almetor.vionapp.common.enqueue
import com.almetor.vionapp.repository.API2
import com.almetor.vionapp.repository.RetrofitClient
import com.almetor.vionapp.vionPlayer.PlayerPrefs

class Auth {
    companion object {
        fun isLoggedIn(context: Context): Boolean {
            return get(context) != null
        }

        /**
         * Errors and unsuccessful responses are ignored here, so the stored user and premium state
         * stay as they were.
         */
        internal fun refreshActivationNow(context: Context, user: User) {
            val body = API2.login(user.email, user.password)
            val call = RetrofitClient.api2.login(body)
            call.enqueue { response, err ->
                if (response != null && response.isSuccessful && response.body() != null) {
                    val loaded = response.body()!!
                    put(context, loaded)
                    if (loaded.is_premium) {
                        // The response only tells whether the user is premium, so the other six
                        // Premium fields are left null.
                        Premium.save(context, Premium(true, null, null, null, null, null, null))
                    } else {
                        Premium.reset(context)
                    }
                }
            }
        }

        /**
         * Without a stored user, premium is cleared and no Firebase or network call is made. With
         * one, the server refresh only runs once the settings lookup succeeds.
         */
        fun refreshActivation(context: Context) {
            val isLoggedIn = isLoggedIn(context)
            if (isLoggedIn) {
                MyUtils.log("isLoggedIn yes")
                val user = get(context)!!
                val auth = FirebaseAuth.getInstance()
                if (auth.currentUser == null) {
                    MyUtils.log("not signed in... trying to sign in first...")
                        auth.signInAnonymously()
                            .addOnSuccessListener {

                                val firestore = FirebaseFirestore.getInstance()
                                firestore.collection("settings")
                                    .get()
                                    .addOnSuccessListener {
                                        // The first document of the query, if any, supplies "base"
                                        // and "api". An empty collection ends the refresh without
                                        // contacting the login server.
                                        val first = it.firstOrNull() as QueryDocumentSnapshot?
                                        if (first != null) {
                                            BrowserApp.baseUrl = first.get("base") as String
                                            BrowserApp.domain = first.get("api") as String
                                            MyUtils.log("BaseUrl " + BrowserApp.baseUrl)
                                            Auth.refreshActivationNow(context, user)
                                        }

                                    }

                            }
                } else {
                    // execute normal

                    MyUtils.log("Already signed int....")
                    // Same settings lookup as the anonymous sign-in path, used when a Firebase
                    // user already exists.
                    val firestore = FirebaseFirestore.getInstance()
                    firestore.collection("settings")
                        .get()
                        .addOnSuccessListener {
                            val first = it.firstOrNull() as QueryDocumentSnapshot?
                            if (first != null) {
                                BrowserApp.baseUrl = first.get("base") as String
                                BrowserApp.domain = first.get("api") as String
                                MyUtils.log("BaseUrl " + BrowserApp.baseUrl)
                                Auth.refreshActivationNow(context, user)
                            }
                        }

                }

            } else {
                MyUtils.log("Clearing premium")
                Premium.reset(context)
            }
        }

        fun login(context: Context, email: String, password: String, onLoggedIn: () -> Unit, onError: () -> Unit) {
            val body = API2.login(email, password)
            val call = RetrofitClient.api2.login(body)

            // Exactly one callback runs. onLoggedIn runs after the user and premium state are
            // stored. onError runs for a null, unsuccessful or bodiless response.
            call.enqueue { response, err ->
                MyUtils.log("" + response)

                if (response != null && response.isSuccessful && response.body() != null) {
                    val loaded = response.body()!!
                    put(context, loaded)
                    if (loaded.is_premium) {
                        Premium.save(context, Premium(true, null, null, null, null, null, null))
                    } else {
                        Premium.reset(context)
                    }
                    onLoggedIn()

                } else {
                    onError()
                }
            }

        }

        /**
         * A missing key returns the "" default, which gives null. Any other value is parsed by
         * Gson into a User.
         */
        fun get(context: Context): User? {
            val str = PlayerPrefs.getPrefs(context)
                .getString("user", "")
            var user: User? = null
            if (str != "") {
                user = Gson().fromJson(str, User::class.java)
            }
            return user
        }

        /**
         * Storing "" instead of removing the key still makes get return null, so isLoggedIn turns
         * false. Premium state is left untouched here.
         */
        fun logout(context: Context) {
            PlayerPrefs.getPrefs(context).edit().putString("user", "").commit()
        }

        /**
         * commit writes synchronously, so a get call right after put reads the new user.
         */
        fun put(context: Context, user: User) {
            PlayerPrefs.getPrefs(context)
                .edit()
                .putString("user", Gson().toJson(user))
                .commit()
        }

    }
}
