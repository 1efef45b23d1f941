/*
 * Fixed string keys: four screen tags and the name of the preferences file.
 */
package ab.android.zhonaryk.utils

class Constants {
    companion object {
        const val CLIENT_NEWS_FR = "client_news"
        const val CLIENT_MAIN_FR = "client_main"
        const val ADMIN_NEWS_FR = "admin_news"
        const val ADMIN_MAIN_FR = "admin_main"

        const val PREF_NAME = "settings"
    }
}
