/*
 * Reads Firestore for the client screen and exposes each result as LiveData that the fragment
 * observes. Each get method starts one asynchronous query and posts the result from its success
 * listener, so values arrive after the call returns. getLogin reports its outcome through
 * usernameLiveData: the entered username on a match, and an empty string otherwise.
 */
package ab.android.zhonaryk.ui.client.main

import ab.android.zhonaryk.data.Consumption
import ab.android.zhonaryk.data.Donate
import ab.android.zhonaryk.data.Info
import ab.android.zhonaryk.utils.DateTimeUtils

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.ktx.toObject

import javax.inject.Inject

import timber.log.Timber

class ClientMainViewModel @Inject constructor (private val db: FirebaseFirestore) : ViewModel() {

    /**
     * Nullable because toObject gives null when the info document does not exist.
     */
    val infoLiveData = MutableLiveData<Info?>()
    val donatesLiveData = MutableLiveData<List<Donate>>()
    val consumptionsLiveData = MutableLiveData<List<Consumption>>()
    val usernameLiveData = MutableLiveData<String?>()

    fun getInfo() {
        db.collection("info").document("info")
            .get()
            .addOnSuccessListener { result ->
                Timber.d(result.toString())
                val info = result.toObject<Info>()
                infoLiveData.postValue(info)
            }
            .addOnFailureListener { exception ->
                Timber.d(exception.toString())
            }
    }

    fun getDonates() {
        // A new list is built on each call, so every refresh posts a separate list object to the
        // adapter.
        val donates = ArrayList<Donate>()
        db.collection("years")
            .orderBy("year")
            .get()
            .addOnSuccessListener { result ->
                for (document in result) {
                    val donate = document.toObject<Donate>()
                    donates.add(donate)
                }
                // postValue hands the value to the main thread for observers. The list stays
                // sorted by the year field, as ordered in the query.
                donatesLiveData.postValue(donates)
            }
            .addOnFailureListener { exception ->

            }
    }

    fun getConsumptions() {
        val consumptions = ArrayList<Consumption>()
        // Keeps only records whose date lies between the current month's first and last day, both
        // ends inclusive, in date order.
        db.collection("consumption")
            .whereGreaterThanOrEqualTo("date", DateTimeUtils.getMonthFirstDay())
            .whereLessThanOrEqualTo("date", DateTimeUtils.getMonthLastDay())
            .orderBy("date")
            .get()
            .addOnSuccessListener { result ->
                for (document in result) {
                    val consumption = document.toObject<Consumption>()
                    consumptions.add(consumption)
                }
                consumptionsLiveData.postValue(consumptions)
            }
            .addOnFailureListener {
            }

    }

    /**
     * Matches documents where both username and password equal the given values; any match counts
     * as success.
     */
    fun getLogin(username: String, password: String) {
        db.collection("users")
            .whereEqualTo("username", username)
            .whereEqualTo("password", password)
            .get()
            .addOnSuccessListener {result ->
                if (result == null || result.isEmpty) {
                    // An empty string is the failure signal the fragment checks for.
                    usernameLiveData.postValue("")
                } else {
                    usernameLiveData.postValue(username)
                }
            }
            .addOnFailureListener {
                // Query errors are reported the same way as a wrong username or password.
                usernameLiveData.postValue("")
            }
    }

}
