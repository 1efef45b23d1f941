package ab.android.zhonaryk.utils

import android.content.Context
import android.widget.Toast

/**
 * Short toast; the calling thread needs a Looper.
 */
fun Context.toast(message: String) =
    Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
