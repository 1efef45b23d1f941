/*
 * Date, description and integer sum; every field defaults to null.
 */
package ab.android.zhonaryk.data

import com.google.firebase.Timestamp

data class Consumption(
    var date: Timestamp? = null,
    var description: String? = null,
    var sum: Int? = null
)
