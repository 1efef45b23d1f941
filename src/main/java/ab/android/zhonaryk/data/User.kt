/*
 * Username and password strings, both nullable and defaulting to null.
 */
package ab.android.zhonaryk.data

data class User(
    var username: String? = null,
    var password: String? = null
)
