package com.almetor.vionapp.auth

import android.content.Context
import com.google.gson.Gson
import com.almetor.vionapp.common.BaseActivity
import com.almetor.vionapp.common.IntentHelper
import com.almetor.vionapp.repository.API2
import com.almetor.vionapp.repository.RetrofitClient
import com.almetor.vionapp.vionPlayer.PlayerPrefs

class AuthManager {
    companion object {
        fun refreshActivation(context: Context, user: User) {
            IntentHelper.enqueue(
                RetrofitClient.api2.login(API2.login(user.email, user.password)),
                ActivateActivity.RefreshActivationCallback(context)
            )
        }

        fun getUser(context: BaseActivity): User? {
            val pref = PlayerPrefs.getPreferences(context)
            val userString = pref.getString("user", "")
            var user: User? = null
            if (userString != "") {
                user = Gson().fromJson(userString, User::class.java)
            }
            return user
        }

        fun saveUser(context: Context, user: User) {
            val prefs = PlayerPrefs.getPreferences(context)
            val userString = Gson().toJson(user)
            prefs.edit().putString("user", userString).commit()
        }
    }
}
