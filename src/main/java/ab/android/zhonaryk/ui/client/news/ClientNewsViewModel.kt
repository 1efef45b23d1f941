/*
 * Loads news items from the Firestore "news" collection and publishes them through LiveData for
 * the client news screen to observe.
 */
package ab.android.zhonaryk.ui.client.news

import ab.android.zhonaryk.data.News

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.Query
import com.google.firebase.firestore.QueryDocumentSnapshot
import com.google.firebase.firestore.ktx.toObject

import javax.inject.Inject

class ClientNewsViewModel @Inject constructor(
    private val db: FirebaseFirestore,
) : ViewModel() {

    val newsLiveData = MutableLiveData<List<News>>()

    fun getNews() {
        val newsList = ArrayList<News>()
        // Gives the newest 20 items first, by the "date" field.
        val query =
            db.collection("news").orderBy("date", Query.Direction.DESCENDING)
                .limit(20)
        // Only the success path posts; on failure the LiveData keeps whatever value it had.
        query.get().addOnSuccessListener { snapshot ->
            for (document: QueryDocumentSnapshot in snapshot) {
                newsList.add(document.toObject<News>())
            }
            // postValue may be called from any thread; observers receive the list on the main
            // thread.
            newsLiveData.postValue(newsList)
        }
    }

}
