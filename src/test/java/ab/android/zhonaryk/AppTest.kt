package ab.android.zhonaryk

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.Timestamp
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.ktx.firestore
import com.google.firebase.ktx.Firebase
import com.squareup.picasso.PicassoProvider
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import java.util.Date

/**
 * Shared by the tests: the store emptied the way the console would, the host's part of the start
 * (the manifest's Picasso provider), and the main looper run dry, where Firebase's listeners run.
 */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {
    val db: FirebaseFirestore get() = Firebase.firestore

    @Before
    fun emptyStore() {
        listOf("info", "years", "consumption", "news", "users", "donates").forEach(::clear)
        idle()
        Robolectric.setupContentProvider(PicassoProvider::class.java)
    }

    /** Deletes every document of the collection. */
    fun clear(name: String) =
        db.collection(name).get().result.forEach { db.collection(name).document(it.id).delete() }

    fun seedYears(vararg sums: Pair<Int, Int>, date: Timestamp = Timestamp(Date(0))) =
        sums.forEach { (year, sum) ->
            db.collection("years").add(mapOf("year" to year, "date" to date, "sum" to sum))
        }

    fun seedTotal(sum: Int) = db.collection("info").document("info").set(mapOf("sum" to sum))

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    fun <T : Activity> start(type: Class<T>): T =
        Robolectric.buildActivity(type).setup().get().also { idle() }

    /** Recreates the activity, as a rotation does, once [before] has run on it. */
    fun <T : FragmentActivity> recreated(type: Class<T>, before: (T) -> Unit): T =
        Robolectric.buildActivity(type).setup().also { idle(); before(it.get()) }.recreate().get().also { idle() }

    /** The tags of the tabs' fragments that are not hidden. */
    fun FragmentActivity.shownTabs(vararg tags: String) =
        tags.filter { !supportFragmentManager.findFragmentByTag(it)!!.isHidden }

    /**
     * Runs the main looper, moving its clock on, until the condition holds: for work done off it
     * (Picasso, which hands its pictures over after 200 ms; the lists' diffs).
     */
    fun waitFor(condition: () -> Boolean) {
        for (i in 0 until 200) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(25))
            if (condition()) return
            Thread.sleep(25)
        }
        throw AssertionError("condition not met")
    }

    /** The texts of each row of a list, laid out as on a phone's screen. */
    fun rows(list: RecyclerView): List<List<String>> {
        list.measure(
            View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY)
        )
        list.layout(0, 0, 1080, 5000)
        return (0 until list.childCount).map { texts(list.getChildAt(it)) }
    }

    /** Asserts the list's rows once they settle: ListAdapter diffs a new list off the main thread. */
    fun shows(list: RecyclerView, vararg expected: List<String>): RecyclerView {
        runCatching { waitFor { rows(list) == expected.toList() } }
        assertEquals(expected.toList(), rows(list))
        return list
    }

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
