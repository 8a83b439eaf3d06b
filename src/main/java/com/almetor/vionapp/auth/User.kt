/*
 * Account record; premium_until defaults to null, while is_premium and days_remaining must always
 * be given.
 */
package com.almetor.vionapp.auth

data class User(
    val id: String,
    val name: String,
    val email: String,
    val password: String,
    val premium_until: String? = null,
    val is_premium: Boolean,
    val days_remaining: Int,
    val current_timestamp: String
)
