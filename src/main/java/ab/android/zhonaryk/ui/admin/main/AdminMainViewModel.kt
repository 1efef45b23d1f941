/*
 * Backs an admin screen over Firestore. It reads the single "info/info" document, the "years"
 * collection and the current month's "consumption" entries, and publishes each to its own LiveData
 * with postValue. Each write method chains asynchronous tasks inside success listeners and ends by
 * calling the matching getter, so observers get fresh data only after the write lands. The running
 * total in info.sum is kept by reading and then updating it: consumptions subtract from it, and
 * donations add the rise over the year's stored sum. Failure listeners are empty or only log, so a
 * failed call leaves the LiveData unchanged.
 */
package ab.android.zhonaryk.ui.admin.main

import ab.android.zhonaryk.data.Consumption
import ab.android.zhonaryk.data.Donate
import ab.android.zhonaryk.data.Info
import ab.android.zhonaryk.utils.DateTimeUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.firebase.Timestamp
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.ktx.toObject
import javax.inject.Inject
import timber.log.Timber

class AdminMainViewModel @Inject constructor(
    private val db: FirebaseFirestore
) : ViewModel() {

    /**
     * Nullable, because toObject yields null when the "info" document does not exist, and that
     * null is posted as is.
     */
    val infoLiveData = MutableLiveData<Info?>()
    val donatesLiveData = MutableLiveData<List<Donate>?>()
    val consumptionsLiveData = MutableLiveData<List<Consumption>?>()

    /**
     * postValue is used here and in the other getters so the value can be set from the Firestore
     * listener callback.
     */
    fun getInfo() {
        db.collection("info")
            .document("info")
            .get()
            .addOnSuccessListener {
                Timber.d("$it")
                val info = it.toObject(Info::class.java)
                infoLiveData.postValue(info)
            }.addOnFailureListener {
                Timber.d("$it")
            }
    }

    /**
     * New years start with sum 0, and success reloads the years list so the new row appears.
     */
    fun addYear(year: Int, date: Timestamp) {
        val doc = hashMapOf(
            "year" to year,
            "date" to date,
            "sum" to 0
        )
        db.collection("years")
            .add(doc)
            .addOnSuccessListener {
                getDonates()
            }.addOnFailureListener {}
    }

    // Copies every year document into "donates", then resets its sum and date.
    fun addToHistory(date: Timestamp) {
        // The years list is refreshed after each reset is written, so the last refresh shows
        // every year reset.
        db.collection("years")
            .get()
            .addOnSuccessListener { querySnapshot ->
                querySnapshot.forEach { documentSnapshot ->
                    db.collection("donates")
                        .add(documentSnapshot.toObject<Any>())
                        .addOnSuccessListener {
                            // The reset addresses the same year by document id and runs only after
                            // its copy into "donates" succeeded, so a year is not zeroed without a
                            // saved copy.
                            db.collection("years")
                                .document(documentSnapshot.id)
                                .update(mapOf(Pair("sum", 0),
                                    Pair("date", date)))
                                .addOnSuccessListener { getDonates() }
                        }
                }
                // This runs as soon as the copies are started and does not wait for any of them.
                getConsumptions()
            }
    }

    /**
     * Stores the entry and then lowers the total by sum: with info.sum 500 and sum 120, the total
     * becomes 380.
     */
    fun addConsumption(desc: String, sum: Int, date: Timestamp) {
        val consumption = hashMapOf(
            "description" to desc,
            "date" to date,
            "sum" to sum
        )
        db.collection("consumption")
            .add(consumption)
            .addOnSuccessListener {
                db.collection("info")
                    .document("info")
                    .get()
                    .addOnSuccessListener {
                        val info = it.toObject(Info::class.java)
                        // With no info document or a null sum, the update is skipped and the
                        // consumption stays stored without touching the total.
                        info?.sum?.let { sumInfo ->
                            db.collection("info")
                                .document("info")
                                .update(mapOf(Pair("sum",
                                    (sumInfo - sum))))
                                .addOnSuccessListener {
                                    getInfo()
                                }
                        }
                    }
                // Runs once the consumption is added, alongside the total update rather than after
                // it.
                getConsumptions()
            }
    }

    fun addDonate(year: Int, sum: Int, date: Timestamp) {
        // The year's sum is replaced by sum, and the total rises by what was given: sum less the
        // year's stored sum. With no document for year, first() throws NoSuchElementException.
        db.collection("years")
            .whereEqualTo("year", year)
            .limit(1)
            .get()
            .addOnSuccessListener { querySnapshot ->
                val yearDoc = querySnapshot.documents.first()
                // With a stored sum of 200 and a new sum of 350, given is 150 and the total grows
                // by 150; a lower new sum makes given negative and lowers the total.
                val given = sum - (yearDoc.toObject(Donate::class.java)?.sum ?: 0)
                db.collection("years")
                    .document(yearDoc.id)
                    .update(mapOf(Pair("sum", sum),
                        Pair("date", date)))
                    .addOnSuccessListener {
                        db.collection("info")
                            .document("info")
                            .get()
                            .addOnSuccessListener {
                                val info = it.toObject(Info::class.java)
                                info?.sum?.let { sumInfo ->
                                    db.collection("info")
                                        .document("info")
                                        .update(mapOf(Pair("sum",
                                            (sumInfo + given))))
                                        .addOnSuccessListener {
                                            getInfo()
                                        }
                                }
                            }
                        // Reloads the years once the year document is updated, without waiting for
                        // the total update.
                        getDonates()
                    }
            }
    }

    /**
     * A new list is built on each call, ordered by year ascending, so each post hands observers a
     * separate list object.
     */
    fun getDonates() {
        val donates = mutableListOf<Donate>()
        db.collection("years")
            .orderBy("year")
            .get()
            .addOnSuccessListener {
                it.forEach { donate ->
                    donates.add(donate.toObject(Donate::class.java))
                }
                donatesLiveData.postValue(donates)
            }
            .addOnFailureListener {}
    }

    fun getConsumptions() {
        val consumptions = mutableListOf<Consumption>()
        // Both date bounds are inclusive, and orderBy uses the same field as the range filters, as
        // Firestore needs for range queries.
        db.collection("consumption")
            .whereGreaterThanOrEqualTo("date", DateTimeUtils.getMonthFirstDay())
            .whereLessThanOrEqualTo("date", DateTimeUtils.getMonthLastDay())
            .orderBy("date")
            .get()
            .addOnSuccessListener {
                it.forEach { consumption ->
                    consumptions.add(consumption.toObject(Consumption::class.java))
                }
                consumptionsLiveData.postValue(consumptions)
            }
            .addOnFailureListener {}
    }

}
