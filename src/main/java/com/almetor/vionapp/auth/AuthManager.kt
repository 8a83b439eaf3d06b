/*
 * Stores one User as a Gson JSON string under the "user" key of PlayerPrefs and reads it back.
 * getUser returns null until saveUser has run. refreshActivation only passes the call on to
 * Auth.refreshActivationNow.
 */
package com.almetor.vionapp.auth

import android.content.Context
import com.google.gson.Gson
import com.almetor.vionapp.common.BaseActivity
import com.almetor.vionapp.vionPlayer.PlayerPrefs

class AuthManager {
    companion object {
        fun refreshActivation(context: Context, user: User) {
            Auth.refreshActivationNow(context, user)
        }

        fun getUser(context: BaseActivity): User? {
            val pref = PlayerPrefs.getPrefs(context)
            val userString = pref.getString("user", "")
            var user: User? = null
            // An empty string is the default for a missing key, so it means no user has been
            // saved.
            if (userString != "") {
                user = Gson().fromJson(userString, User::class.java)
            }
            return user
        }

        fun saveUser(context: Context, user: User) {
            val prefs = PlayerPrefs.getPrefs(context)
            val userString = Gson().toJson(user)
            prefs.edit().putString("user", userString).commit()
        }
    }
}
