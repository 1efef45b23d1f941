/*
 * Wraps one required, read-only Int year with no default value.
 */
package ab.android.zhonaryk.data

data class Year(
    val year: Int
)
