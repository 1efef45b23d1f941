/*
 * Year, date and integer sum; every field defaults to null.
 */
package ab.android.zhonaryk.data

import com.google.firebase.Timestamp

data class Donate(
    var year: Int? = null,
    var date: Timestamp? = null,
    var sum: Int? = null,
)
