package preference

import android.content.SharedPreferences

/**
 * Developer switches, kept in their own preferences file ("developer_settings").
 */
class DeveloperPreferences(private val preferences: SharedPreferences) {
    val isDeveloper: Boolean
        get() = preferences.getBoolean(DEVELOPER, false)

    companion object {
        private const val DEVELOPER = "developer"
    }
}
