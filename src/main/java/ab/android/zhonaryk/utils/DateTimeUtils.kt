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
            val formatter = SimpleDateFormat(
                "yyyy-MM-dd'T'HH:mm:ss",
                Locale.getDefault()
            )
            var result = ""
            try {
                val startDate = date
                val format =
                    SimpleDateFormat("HH:mm d-MMM", Locale.getDefault())
                // Uses the default locale and time zone, e.g. "14:05 3-Mar".
                result = format.format(startDate)
            } catch (e: ParseException) {
                e.printStackTrace()
            }
            return result
        }

        fun getMonthLastDay(): Timestamp {
            val calendar = Calendar.getInstance()
            // Only the day changes, so the current time of day stays; at 09:30 in a 30-day month
            // this gives day 30, 09:30.
            calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMaximum(Calendar.DAY_OF_MONTH))
            return Timestamp(calendar.time)
        }

        fun getMonthFirstDay(): Timestamp {
            val calendar = Calendar.getInstance()
            // Keeps the current time of day, not midnight.
            calendar.set(Calendar.DAY_OF_MONTH, 1)
            return Timestamp(calendar.time)
        }
    }

}
