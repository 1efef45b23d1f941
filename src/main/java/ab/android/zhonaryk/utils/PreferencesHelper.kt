/*
 * Stores the username in a private SharedPreferences file named by Constants.PREF_NAME.
 */
package ab.android.zhonaryk.utils

import android.content.Context
import android.content.SharedPreferences

class PreferencesHelper(context: Context) {

    companion object {
        private const val USERNAME = "username"
    }

    private val pref: SharedPreferences =
        context.getSharedPreferences(Constants.PREF_NAME, Context.MODE_PRIVATE)
    /**
     * One editor is made up front and reused by every write.
     */
    private val editor: SharedPreferences.Editor = pref.edit()

    /**
     * Gives "" when no username has been saved.
     */
    fun getUsername(): String? = pref.getString(USERNAME, "")

    fun setUsername(username: String) {
        editor.putString(USERNAME, username)
        // commit writes synchronously; clearPreferences below uses apply, which writes in the
        // background.
        editor.commit()
    }

    fun clearPreferences() {
        editor.clear()
        editor.apply()
    }

}
