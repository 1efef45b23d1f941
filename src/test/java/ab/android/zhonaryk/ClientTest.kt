/*
 * Tests the client side of MainActivity under Robolectric: switching between the home and news
 * tabs, the home sums and their pull-to-refresh, the news list, the account login dialog, the exit
 * prompt on back, and LoginFragment's layout. The three private helpers work together: at builds
 * exact timestamps inside a chosen month, spend stores one spending document at such a time, and
 * row turns the same values into the text a list row should show. Each test seeds data before
 * starting the activity, then idles so that posted work and completed-task listeners run before it
 * asserts.
 */
package ab.android.zhonaryk

import ab.android.zhonaryk.ui.admin.AdminActivity
import ab.android.zhonaryk.ui.client.LoginFragment
import ab.android.zhonaryk.ui.client.MainActivity
import ab.android.zhonaryk.ui.client.main.ClientMainFragment
import ab.android.zhonaryk.utils.DateTimeUtils
import android.content.DialogInterface
import android.os.Bundle
import android.graphics.drawable.BitmapDrawable
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.firebase.Timestamp
import java.awt.image.BufferedImage
import java.io.File
import java.util.Calendar
import javax.imageio.ImageIO
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

class ClientTest : AppTest() {

    /**
     * Moves the current date by whole months, then sets the day, clamped to that month's length.
     * For example, at(0, 31, 23, 59, 0) in a 30-day month lands on the 30th. Milliseconds are
     * zeroed so the formatted dates compare exactly.
     */
    private fun at(months: Int, day: Int, h: Int, m: Int, s: Int) = Calendar.getInstance().run {
        add(Calendar.MONTH, months)
        set(Calendar.DAY_OF_MONTH, minOf(day, getActualMaximum(Calendar.DAY_OF_MONTH)))
        set(Calendar.HOUR_OF_DAY, h); set(Calendar.MINUTE, m); set(Calendar.SECOND, s)
        set(Calendar.MILLISECOND, 0)
        Timestamp(time)
    }

    /**
     * Writes a document with description, date and sum fields to the consumption collection; the
     * Int sum is stored as a Long.
     */
    private fun spend(text: String, date: Timestamp, sum: Int) =
        db.collection("consumption").add(mapOf("description" to text, "date" to date, "sum" to sum))

    /**
     * The expected cell texts of one spending row: its description, its date as the app formats
     * it, and the sum followed by " c".
     */
    private fun row(text: String, date: Timestamp, sum: Int) =
        listOf(text, DateTimeUtils.getFormattedDate(date), "$sum c")

    @Test
    fun startShowsClientHomeAndNavSwitchesToNews() {
        val a = start(MainActivity::class.java)
        assertNotNull((a.application as App).component)
        val main = a.supportFragmentManager.findFragmentByTag("client_main")!!
        val news = a.supportFragmentManager.findFragmentByTag("client_news")!!
        // At start the home fragment is shown and the news fragment exists but is hidden, so
        // switching tabs only toggles visibility.
        assertTrue(main is ClientMainFragment && main.isVisible && news.isHidden)
        val menu = a.findViewById<BottomNavigationView>(R.id.client_bottomnav).menu
        assertEquals(listOf(R.id.client_home_nav, R.id.client_news_nav),
            (0 until menu.size()).map { menu.getItem(it).itemId })
        a.findViewById<View>(R.id.client_news_nav).performClick()
        idle()
        assertTrue(news.isVisible && main.isHidden)
    }

    @Test
    fun afterRecreationOnTheNewsTabTheTabsStillSwitch() {
        // The lambda opens the news tab before recreation, so this checks that the restored tab
        // and the nav clicks agree afterwards.
        val a = recreated(MainActivity::class.java) { it.findViewById<View>(R.id.client_news_nav).performClick() }
        assertEquals(listOf("client_news"), a.shownTabs("client_main", "client_news"))
        a.findViewById<View>(R.id.client_home_nav).performClick()
        idle()
        assertEquals(listOf("client_main"), a.shownTabs("client_main", "client_news"))
    }

    @Test
    fun homeShowsTotalYearsAndThisMonthsSpendingAndRefreshes() {
        seedTotal(700)
        seedYears(2024 to 300, 2023 to 400)
        // first and last are the earliest and latest times tested inside the current month; the
        // other two entries fall one second before it and at its first instant after it.
        val first = at(0, 1, 0, 0, 1); val last = at(0, 31, 23, 59, 0)
        spend("Су", last, 150); spend("Жол", first, 40)
        // Only the two entries inside the month are expected on screen, so these two check both
        // edges of the month range.
        spend("Эски", at(-1, 31, 23, 59, 59), 5); spend("Кийин", at(1, 1, 0, 0, 0), 6)
        val controller = Robolectric.buildActivity(MainActivity::class.java)
        var shownWithView = false
        controller.get().supportFragmentManager.registerFragmentLifecycleCallbacks(
            object : FragmentManager.FragmentLifecycleCallbacks() {
                override fun onFragmentViewCreated(fm: FragmentManager, f: Fragment, v: View, b: Bundle?) {
                    if (f is ClientMainFragment) shownWithView = ShadowDialog.getLatestDialog().isShowing
                }
            }, false)
        val a = controller.setup().get()
        idle()
        assertTrue(shownWithView && !ShadowDialog.getLatestDialog().isShowing)
        val total = a.findViewById<TextView>(R.id.client_all_sum)
        val years = a.findViewById<RecyclerView>(R.id.client_years_recyclerview)
        val spending = a.findViewById<RecyclerView>(R.id.client_consumption_recyclerview)
        assertEquals("700 c", total.text.toString())
        // Years were seeded as 2024 then 2023 but are expected in ascending order.
        assertEquals(listOf(listOf("2023", "400 c"), listOf("2024", "300 c")), rows(years))
        assertEquals(listOf(row("Жол", first, 40), row("Су", last, 150)), rows(spending))

        seedTotal(900)
        seedYears(2022 to 10)
        val mid = at(0, 15, 12, 0, 0)
        spend("Жарык", mid, 20)
        val swipe = a.findViewById<SwipeRefreshLayout>(R.id.client_main_swipe)
        // The refresh listener is read from SwipeRefreshLayout's private field and called
        // directly, which stands in for a swipe gesture.
        val listener = SwipeRefreshLayout::class.java.getDeclaredField("mListener")
            .apply { isAccessible = true }.get(swipe) as SwipeRefreshLayout.OnRefreshListener
        listener.onRefresh()
        idle()
        assertEquals("900 c", total.text.toString())
        // After the refresh the new year 2022 and the mid-month entry appear in sorted position,
        // which shows the lists are reloaded rather than appended to.
        shows(years, listOf("2022", "10 c"), listOf("2023", "400 c"), listOf("2024", "300 c"))
        shows(spending, row("Жол", first, 40), row("Жарык", mid, 20), row("Су", last, 150))
    }

    @Test
    @Config(qualifiers = "ldpi")
    fun newsTabShowsTwentyNewestWithTextDateAndPicture() {
        // A 7 by 5 PNG file serves as every news image, so a loaded bitmap can be recognised by
        // its width.
        val png = File.createTempFile("news", ".png").apply { deleteOnExit() }
        ImageIO.write(BufferedImage(7, 5, BufferedImage.TYPE_INT_RGB), "png", png)
        // Twenty-one items one minute apart; the list should show the newest twenty, newest first,
        // so item 1 is dropped.
        val dates = (1..21).map { at(0, 1, 0, it, 0) }
        dates.forEachIndexed { i, date ->
            db.collection("news").add(mapOf("description" to "Жаңылык ${i + 1}", "date" to date,
                "image" to png.toURI().toString()))
        }
        val a = start(MainActivity::class.java)
        a.findViewById<View>(R.id.client_news_nav).performClick()
        idle()
        val list = a.findViewById<RecyclerView>(R.id.client_news_recyclerview)
        assertEquals((21 downTo 2).map { listOf("Жаңылык $it", DateTimeUtils.getFormattedDate(dates[it - 1])) },
            rows(list))
        val image = list.getChildAt(0).findViewById<ImageView>(R.id.news_item_image)
        // The picture is set some time after the row is bound, so the test waits for a bitmap as
        // wide as the file.
        waitFor { (image.drawable as? BitmapDrawable)?.bitmap?.width == 7 }
    }

    @Test
    fun accountImageLogsInOnceThenOpensAdmin() {
        db.collection("users").add(mapOf("username" to "0555", "password" to "123"))
        val a = start(MainActivity::class.java)
        val account = a.findViewById<View>(R.id.client_main_account_img)
        account.performClick()
        val dialog = ShadowDialog.getLatestDialog()
        val name = dialog.findViewById<EditText>(R.id.login_username)
        val password = dialog.findViewById<EditText>(R.id.login_password)
        val login = dialog.findViewById<View>(R.id.login_btn)
        name.setText("0555")
        // With an empty password the format check fails before any lookup.
        login.performClick()
        assertEquals("Номер же паролдун форматы туура эмес!", ShadowToast.getTextOfLatestToast())
        password.setText("321")
        login.performClick()
        idle()
        assertEquals("Туура эмес номер же пароль!", ShadowToast.getTextOfLatestToast())
        // A wrong password shows a toast and starts no activity.
        assertNull(shadowOf(a).nextStartedActivity)
        password.setText("123")
        login.performClick()
        idle()
        assertEquals("0555", (a.application as App).component.preferenceHelper.getUsername())
        assertEquals(AdminActivity::class.java.name, shadowOf(a).nextStartedActivity.component!!.className)
        // Once logged in, the account image opens no new dialog and goes straight to
        // AdminActivity.
        account.performClick()
        idle()
        assertSame(dialog, ShadowDialog.getLatestDialog())
        assertEquals(AdminActivity::class.java.name, shadowOf(a).nextStartedActivity.component!!.className)
    }

    @Test
    fun backAsksBeforeClosing() {
        val a = start(MainActivity::class.java)
        // Sends a back key press and release, then returns the confirmation dialog it raises.
        fun back(): AlertDialog {
            for (action in listOf(KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP))
                a.dispatchKeyEvent(KeyEvent(action, KeyEvent.KEYCODE_BACK))
            idle()
            return ShadowDialog.getLatestDialog() as AlertDialog
        }
        val dialog = back()
        assertEquals(a.getString(R.string.attention_text),
            dialog.findViewById<TextView>(androidx.appcompat.R.id.alertTitle)!!.text.toString())
        assertEquals(a.getString(R.string.signout_from_app_text),
            dialog.findViewById<TextView>(android.R.id.message)!!.text.toString())
        // The negative button closes only the dialog; the positive one finishes the activity.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        idle()
        assertFalse(dialog.isShowing || a.isFinishing)
        back().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        assertTrue(a.isFinishing)
    }

    @Test
    fun loginFragmentShowsItsLayout() {
        val a = start(MainActivity::class.java)
        val fragment = LoginFragment()
        // commitNow creates the fragment's view at once, so requireView can be called on the next
        // line.
        a.supportFragmentManager.beginTransaction().add(R.id.main_frame, fragment).commitNow()
        val view = fragment.requireView() as ViewGroup
        assertSame(a.findViewById(R.id.main_frame), view.parent)
        assertEquals(a.getString(R.string.login_title), (view.getChildAt(0) as TextView).text.toString())
    }
}
