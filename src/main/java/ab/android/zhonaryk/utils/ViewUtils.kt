/*
 * Shows a short toast with the given message.
 */
package ab.android.zhonaryk.utils

import android.content.Context
import android.widget.Toast

fun toast(context: Context, message: String) =
    Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
