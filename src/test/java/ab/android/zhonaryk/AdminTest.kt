/*
 * Drives the admin screens under Robolectric against the Firestore store that AppTest empties
 * before each test, and checks both the stored documents and what the lists show. Each test seeds
 * collections through AppTest and runs the main looper so listeners deliver. It then starts
 * AdminActivity and works it through views, dialogs and alerts. Every UI step goes through a
 * helper that idles the looper afterwards, so later reads of the store and the views see what the
 * step did.
 */
package ab.android.zhonaryk

import ab.android.zhonaryk.data.Consumption
import ab.android.zhonaryk.data.Donate
import ab.android.zhonaryk.data.Info
import ab.android.zhonaryk.data.News
import ab.android.zhonaryk.ui.admin.AdminActivity
import ab.android.zhonaryk.ui.client.MainActivity
import ab.android.zhonaryk.utils.DateTimeUtils
import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.Timestamp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.util.Date
import javax.imageio.ImageIO
import kotlin.math.abs

class AdminTest : AppTest() {
    /**
     * TemporaryFolder gives each test fresh files for picked images and deletes them after the
     * test.
     */
    @get:Rule
    val tmp = TemporaryFolder()

    /**
     * Reads the task's result directly, so the looper must have been idled first. Read order is
     * not fixed, so callers that compare several documents sort them or compare sets.
     */
    private fun <T> docs(name: String, type: Class<T>) =
        db.collection(name).get().result.map { it.toObject(type) }

    /**
     * single() fails unless the info collection holds exactly one document, so a test must have
     * seeded or written the total before reading it.
     */
    private fun total() = docs("info", Info::class.java).single().sum

    /**
     * A date counts as now if it is within one minute of the clock either way. A null date fails
     * the test through !!.
     */
    private fun isNow(date: Timestamp?) = abs(date!!.toDate().time - System.currentTimeMillis()) < 60_000

    /**
     * Runs the looper after the click, so the click's listeners and the store work they post are
     * handled before the next line.
     */
    private fun Activity.click(id: Int) = findViewById<View>(id).performClick().also { idle() }

    private fun Activity.text(id: Int) = findViewById<TextView>(id).text.toString()

    /**
     * Finds the list by id and waits for its rows to settle through AppTest.shows.
     */
    private fun Activity.shows(id: Int, vararg expected: List<String>) =
        shows(findViewById(id), *expected)

    /**
     * Fills each listed EditText, then clicks the button. Fields that are not listed keep their
     * earlier text, which the spending test relies on. Returns the dialog so a test can call save
     * on it again.
     */
    private fun Dialog.save(id: Int, vararg fields: Pair<Int, String>): Dialog {
        fields.forEach { (field, text) -> findViewById<EditText>(field).setText(text) }
        findViewById<View>(id).performClick()
        idle()
        return this
    }

    /**
     * The cast fails if the latest alert is not a platform AlertDialog.
     */
    private fun alert(): AlertDialog = ShadowAlertDialog.getLatestAlertDialog() as AlertDialog

    /**
     * Checks the label before clicking, so a swapped positive and negative button fails the test
     * instead of taking the wrong action.
     */
    private fun AlertDialog.press(which: Int, label: String) {
        assertEquals(label, getButton(which).text.toString())
        getButton(which).performClick()
        idle()
    }

    @Test
    fun homeShowsTotalYearsAndMonthSpendingAndNavSwitchesTabs() {
        seedTotal(500)
        seedYears(2024 to 300, 2023 to 200)
        val first = DateTimeUtils.getMonthFirstDay()
        db.collection("consumption").add(mapOf("description" to "Трубалар", "date" to first, "sum" to 120))
        // Dated one millisecond before the month's first day, so only the spending dated on that
        // first day should be listed.
        db.collection("consumption")
            .add(mapOf("description" to "Эски", "date" to Timestamp(Date(first.toDate().time - 1)), "sum" to 9))
        idle()
        val admin = start(AdminActivity::class.java)

        assertEquals("500 c", admin.text(R.id.admin_all_sum))
        // The list must show 2023 before 2024, even though 2024 was seeded first.
        admin.shows(R.id.admin_years_recyclerview, listOf("2023", "200 c"), listOf("2024", "300 c"))
        admin.shows(R.id.admin_consumption_recyclerview, listOf("Трубалар", DateTimeUtils.getFormattedDate(first), "120 c"))
        // Reads again which of the two tab fragments is not hidden each time it is called, so one
        // lambda checks every switch.
        val shown = { admin.shownTabs("admin_main", "admin_news") }
        assertEquals(listOf("admin_main"), shown())
        admin.click(R.id.client_news_nav)
        assertEquals(listOf("admin_news"), shown())
        admin.click(R.id.client_home_nav)
        assertEquals(listOf("admin_main"), shown())
    }

    @Test
    fun afterRecreationWithThePickerOpenTheTabsSwitchAndThePickIsDropped() {
        lateinit var chooser: Intent
        // The chooser is opened before recreation and its intent is kept, so the result can then
        // be delivered to the recreated activity.
        val admin = recreated(AdminActivity::class.java) {
            it.click(R.id.client_news_nav)
            it.click(R.id.admin_news_add)
            ShadowDialog.getLatestDialog().findViewById<View>(R.id.news_image).performClick()
            chooser = shadowOf(it).nextStartedActivityForResult.intent
        }
        // The picked file is empty. The test only requires that receiving it leaves the news tab
        // shown and the nav still switching.
        shadowOf(admin).receiveResult(chooser, Activity.RESULT_OK, Intent().setData(Uri.fromFile(tmp.newFile())))
        idle()
        assertEquals(listOf("admin_news"), admin.shownTabs("admin_main", "admin_news"))
        admin.click(R.id.client_home_nav)
        assertEquals(listOf("admin_main"), admin.shownTabs("admin_main", "admin_news"))
    }

    @Test
    fun addYearNeedsAYearThenStoresItWithZeroSum() {
        val admin = start(AdminActivity::class.java)
        admin.click(R.id.add_years)
        // Saving with the year empty must show a toast, keep the dialog open and write nothing.
        val dialog = ShadowDialog.getLatestDialog().save(R.id.save_btn)
        assertEquals("Жылын жазыңыз!", ShadowToast.getTextOfLatestToast())
        assertTrue(dialog.isShowing)
        assertEquals(emptyList<Donate>(), docs("years", Donate::class.java))

        dialog.save(R.id.save_btn, R.id.add_year_edit to "2025")
        assertFalse(dialog.isShowing)
        val year = docs("years", Donate::class.java).single()
        // A new year starts with a sum of 0 and a date of now.
        assertEquals(2025 to 0, year.year to year.sum)
        assertTrue(isNow(year.date))
        admin.shows(R.id.admin_years_recyclerview, listOf("2025", "0 c"))
    }

    @Test
    fun donateNeedsASumThenRaisesTheYearAndTheTotalByIt() {
        seedTotal(1000)
        seedYears(2023 to 500, 2024 to 100)
        idle()
        val admin = start(AdminActivity::class.java)
        // Rows are ordered 2023, then 2024, so clicking child 0 opens the donate dialog for 2023.
        admin.shows(R.id.admin_years_recyclerview, listOf("2023", "500 c"), listOf("2024", "100 c"))
            .getChildAt(0).performClick()
        val dialog = ShadowDialog.getLatestDialog().save(R.id.save_donate_btn)
        assertEquals("Сумманы жазыңыз!", ShadowToast.getTextOfLatestToast())
        assertTrue(dialog.isShowing)

        dialog.save(R.id.save_donate_btn, R.id.add_donate_edit to "200")
        assertFalse(dialog.isShowing)
        // 500 + 200 gives 700 for 2023, and 2024 keeps 100. The total moves from 1000 to 1200,
        // both on screen and in the info document.
        admin.shows(R.id.admin_years_recyclerview, listOf("2023", "700 c"), listOf("2024", "100 c"))
        assertEquals("1200 c", admin.text(R.id.admin_all_sum))
        assertEquals(1200, total())
        assertEquals(listOf(700, 100), docs("years", Donate::class.java).sortedBy { it.year }.map { it.sum })
    }

    @Test
    fun addSpendingNeedsBothFieldsThenStoresItAndLowersTheTotal() {
        seedTotal(1000)
        idle()
        val admin = start(AdminActivity::class.java)
        admin.click(R.id.add_consumption)
        val dialog = ShadowDialog.getLatestDialog()
        // This save lacks the sum and the next one lacks the description; each gives a toast. The
        // 120 typed next stays in its field afterwards.
        dialog.save(R.id.consumption_save_btn, R.id.desc_edit to "Трубалар")
        dialog.save(R.id.consumption_save_btn, R.id.desc_edit to "", R.id.sum_edit to "120")
        assertEquals(2, ShadowToast.shownToastCount())
        assertEquals("Талааларды толтуруңуз!", ShadowToast.getTextOfLatestToast())
        assertTrue(dialog.isShowing)
        assertEquals(emptyList<Consumption>(), docs("consumption", Consumption::class.java))

        // Only the description is set now, but the sum still holds 120, so both fields are filled.
        dialog.save(R.id.consumption_save_btn, R.id.desc_edit to "Трубалар")
        assertFalse(dialog.isShowing)
        val spent = docs("consumption", Consumption::class.java).single()
        assertEquals("Трубалар" to 120, spent.description to spent.sum)
        assertTrue(isNow(spent.date))
        // The spending is subtracted from the total: 1000 - 120 leaves 880.
        assertEquals(880, total())
        assertEquals("880 c", admin.text(R.id.admin_all_sum))
        admin.shows(R.id.admin_consumption_recyclerview, listOf("Трубалар", DateTimeUtils.getFormattedDate(spent.date!!), "120 c"))
    }

    @Test
    fun archiveAsksThenCopiesYearsToDonatesAndResetsThem() {
        // A fixed old date, so the isNow check below shows that the archive rewrote every year's
        // date.
        val old = Timestamp(Date(1_600_000_000_000))
        seedYears(2023 to 500, 2024 to 300, date = old)
        idle()
        val admin = start(AdminActivity::class.java)
        val before = docs("years", Donate::class.java)
        admin.click(R.id.admin_renew_img)
        assertEquals("Вы действительно хотите переместить все на архив?", shadowOf(alert()).message)
        // Cancelling must leave the years unchanged and create no donates.
        alert().press(DialogInterface.BUTTON_NEGATIVE, "Отмена")
        assertEquals(before, docs("years", Donate::class.java))
        assertEquals(emptyList<Donate>(), docs("donates", Donate::class.java))

        admin.click(R.id.admin_renew_img)
        alert().press(DialogInterface.BUTTON_POSITIVE, "Да")
        // Compared as sets because read order is not fixed. Each archived donate keeps the year,
        // sum and old date it had.
        assertEquals(before.toSet(), docs("donates", Donate::class.java).toSet())
        val years = docs("years", Donate::class.java).sortedBy { it.year }
        // After archiving, each year document remains, but with a sum of 0.
        assertEquals(listOf(2023 to 0, 2024 to 0), years.map { it.year to it.sum })
        assertTrue(years.all { isNow(it.date) })
        admin.shows(R.id.admin_years_recyclerview, listOf("2023", "0 c"), listOf("2024", "0 c"))
    }

    @Test
    fun addNewsPicksACroppedImageNeedsTextThenUploadsAndListsIt() {
        val admin = start(AdminActivity::class.java)
        admin.click(R.id.client_news_nav)
        admin.click(R.id.admin_news_add)
        val dialog = ShadowDialog.getLatestDialog()
        val image = dialog.findViewById<ImageView>(R.id.news_image)
        image.performClick()
        // The click starts a chooser for a result. Its wrapped intent must ask for any image
        // through GET_CONTENT.
        val chooser = shadowOf(admin).nextStartedActivityForResult.intent
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        @Suppress("DEPRECATION")
        val pick = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_GET_CONTENT to "image/*", pick.action to pick.type)

        val png = tmp.newFile("pick.png")
        png.outputStream().use {
            Bitmap.createBitmap(1000, 800, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }
                .compress(Bitmap.CompressFormat.PNG, 100, it)
        }
        shadowOf(admin).receiveResult(chooser, Activity.RESULT_OK, Intent().setData(Uri.fromFile(png)))
        // The picked 1000 by 800 picture must reach the view as a 720 by 640 bitmap. It arrives
        // off the main looper, so the test polls for it.
        waitFor {
            (image.drawable as? BitmapDrawable)?.bitmap?.let { it.width == 720 && it.height == 640 } == true
        }

        // Saving without text shows a toast and stores nothing, even though a picture was chosen.
        dialog.save(R.id.save_news_btn)
        assertEquals("Жаңылыкты жазыңыз!", ShadowToast.getTextOfLatestToast())
        assertEquals(emptyList<News>(), docs("news", News::class.java))

        dialog.save(R.id.save_news_btn, R.id.add_news_edit to "Жаңы көпүрө")
        assertFalse(dialog.isShowing)
        val news = docs("news", News::class.java).single()
        assertEquals("Жаңы көпүрө", news.description)
        assertTrue(isNow(news.date))
        val uri = Uri.parse(news.image)
        // The image is stored as a local file named after the news date's seconds, plus .jpg.
        assertEquals("file" to "${news.date!!.seconds}.jpg", uri.scheme to uri.lastPathSegment)
        val jpeg = File(uri.path!!)
        // Checks the file's first two bytes as well as its decoded size, so the stored picture's
        // content is tested and not only its name.
        assertEquals(listOf(0xFF, 0xD8), jpeg.readBytes().take(2).map { it.toInt() and 0xFF })
        val stored = ImageIO.read(jpeg)
        assertEquals(720 to 640, stored.width to stored.height)

        val row = listOf("Жаңы көпүрө", DateTimeUtils.getFormattedDate(news.date!!))
        admin.shows(R.id.admin_news_recyclerview, row)
        // The same row must also appear in the client's news list, started as a separate activity.
        start(MainActivity::class.java).shows(R.id.client_news_recyclerview, row)
    }

    @Test
    fun deleteNewsAsksThenRemovesThatNews() {
        val older = Timestamp(Date(1_700_000_000_000))
        val newer = Timestamp(Date(1_700_100_000_000))
        // Both news share the same text and differ only by date, so rows are told apart by their
        // formatted dates.
        listOf(older, newer).forEach { db.collection("news").add(mapOf("description" to "Жыйын", "date" to it)) }
        idle()
        val admin = start(AdminActivity::class.java)
        admin.click(R.id.client_news_nav)
        val row = { date: Timestamp -> listOf("Жыйын", DateTimeUtils.getFormattedDate(date)) }
        // The newer news is listed first, so child 1 is the older one, which is chosen for
        // deletion.
        admin.shows(R.id.admin_news_recyclerview, row(newer), row(older)).getChildAt(1).performClick()
        assertEquals("Вы действительно хотите удалить новость?", shadowOf(alert()).message)
        alert().press(DialogInterface.BUTTON_POSITIVE, "Да")

        // Only the older document is gone, so the delete removed the clicked row's document.
        assertEquals(listOf(newer), docs("news", News::class.java).map { it.date })
        admin.shows(R.id.admin_news_recyclerview, row(newer)).getChildAt(0).performClick()
        // Empties the collection while the confirm dialog is open, so the delete then targets a
        // document that no longer exists. The collection must still end up empty.
        clear("news")
        alert().press(DialogInterface.BUTTON_POSITIVE, "Да")
        assertEquals(emptyList<News>(), docs("news", News::class.java))
    }
}
