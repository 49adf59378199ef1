/*
 * Rebuilds the premium User from the private "premium" shared preferences: a missing name returns
 * null, and missing times read as 0 seconds.
 */
package com.lanvitor.mmvpn.premium

import android.content.Context

data class Timestamp(val seconds: Long)

data class User(val name: String, val created: Timestamp, val expired: Timestamp)

object PremiumUtil {

    fun getUser(context: Context): User? {
        val prefs = context.getSharedPreferences("premium", Context.MODE_PRIVATE)
        val name = prefs.getString("name", null) ?: return null
        return User(name, Timestamp(prefs.getLong("created", 0)), Timestamp(prefs.getLong("expired", 0)))
    }
}
