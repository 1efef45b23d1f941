/*
 * Sum defaults to zero, while year_sum defaults to null.
 */
package ab.android.zhonaryk.data

data class Info (
    var sum: Int? = 0,
    var year_sum: Int? = null
)
