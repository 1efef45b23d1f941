/*
 * Boots the app the way a device launch would and prints the first screen's toolbar title, total
 * and bottom-nav labels. The launcher activity is found from the package's launch intent, not
 * named in code.
 */
package ab.android.zhonaryk

import android.app.Activity
import android.widget.TextView
import org.robolectric.RuntimeEnvironment
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.squareup.picasso.PicassoProvider
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import android.os.Looper

/**
 * The start: Robolectric, as Android's host, creates the manifest's App and provider, then opens
 * the launcher activity and prints what its first screen shows.
 * Run with: mvn -q test -Dtest=Start -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner::class)
class Start {
    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        // Sets up Picasso's provider by hand so that it exists before any screen loads an image.
        Robolectric.setupContentProvider(PicassoProvider::class.java)
        // The !! fails the test at once if the manifest declares no launcher activity.
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(launch.component!!.className) as Class<Activity>
        val activity = Robolectric.buildActivity(type, launch).setup().get()
        // Bindings post their first write to the main looper, so the text views are only filled
        // after this idle.
        shadowOf(Looper.getMainLooper()).idle()
        val toolbar = activity.findViewById<MaterialToolbar>(R.id.client_main_toolbar)
        val total = activity.findViewById<TextView>(R.id.client_all_sum)
        val nav = activity.findViewById<BottomNavigationView>(R.id.client_bottomnav)
        println("Toolbar: ${toolbar.title}")
        println("Total: ${total.text}")
        println("Bottom nav: " + (0 until nav.menu.size()).joinToString(" | ") { nav.menu.getItem(it).title })
    }
}
