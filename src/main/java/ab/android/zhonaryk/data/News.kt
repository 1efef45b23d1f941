/*
 * Date, description and image string; every field defaults to null.
 */
package ab.android.zhonaryk.data

import com.google.firebase.Timestamp

data class News(
    var date: Timestamp? = null,
    var description: String? = null,
    var image: String? = null
)
