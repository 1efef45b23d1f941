/*
 * Data binding adapter that loads the "android:image" attribute's URL into an ImageView with
 * Picasso.
 */
package ab.android.zhonaryk.utils

import android.widget.ImageView

import com.squareup.picasso.Picasso

@Suppress("unused")
class BindingAdapter {

    companion object {
        @JvmStatic
        @androidx.databinding.BindingAdapter("android:image")
        fun setNewsImage(imageView: ImageView, imageUrl: String?) {
            // With a null URL, the view keeps whatever image it already shows.
            if (imageUrl != null) {
                Picasso.get().load(imageUrl).into(imageView)
            }
        }
    }

}
