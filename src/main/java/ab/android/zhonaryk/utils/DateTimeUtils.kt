/*
 * Date helpers using Firebase Timestamps: one formats a timestamp for display, and the others give
 * the bounds of the current month in the device's default time zone.
 */
package ab.android.zhonaryk.utils

import com.google.firebase.Timestamp

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class DateTimeUtils {

    companion object {
        fun getFormattedDate(timestamp: Timestamp): String {
            val date = timestamp.toDate()
            var result = ""
            try {
                // For example, 9:05 on 3 March formats as "09:05 3-Mar" in an English locale;
                // month names follow the default locale.
                val format =
                    SimpleDateFormat("HH:mm d-MMM", Locale.getDefault())
                result = format.format(date)
            } catch (e: ParseException) {
                e.printStackTrace()
            }
            return result
        }

        /**
         * For a February in a leap year, getActualMaximum gives 29, so the result is 29 February
         * at 23:59:59.999.
         */
        fun getMonthLastDay(): Timestamp {
            val calendar = Calendar.getInstance()
            // The end of the month's last day: 23:59:59.999.
            calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMaximum(Calendar.DAY_OF_MONTH))
            calendar.set(Calendar.HOUR_OF_DAY, 23)
            calendar.set(Calendar.MINUTE, 59)
            calendar.set(Calendar.SECOND, 59)
            calendar.set(Calendar.MILLISECOND, 999)
            return Timestamp(calendar.time)
        }

        fun getMonthFirstDay(): Timestamp {
            val calendar = Calendar.getInstance()
            // Midnight at the start of the 1st.
            calendar.set(Calendar.DAY_OF_MONTH, 1)
            calendar.set(Calendar.HOUR_OF_DAY, 0)
            calendar.set(Calendar.MINUTE, 0)
            calendar.set(Calendar.SECOND, 0)
            calendar.set(Calendar.MILLISECOND, 0)
            return Timestamp(calendar.time)
        }
    }

}
