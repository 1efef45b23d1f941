/*
 * Loads, adds and deletes entries in the Firestore "news" collection and publishes the list
 * through newsLiveData. Adding and deleting each wait for their Firestore write to succeed, then
 * call getNews, which reloads the newest entries and posts them. addNews first uploads the image
 * bytes to Storage and then saves the image's download URL together with the text and date.
 */
package ab.android.zhonaryk.ui.admin.news

import ab.android.zhonaryk.data.News

import android.net.Uri

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.firebase.Timestamp
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.Query
import com.google.firebase.storage.FirebaseStorage
import com.google.firebase.storage.UploadTask

import javax.inject.Inject

class AdminNewsViewModel @Inject constructor(
    val db: FirebaseFirestore,
    private val storage: FirebaseStorage
) : ViewModel() {
    val newsLiveData = MutableLiveData<List<News>>()

    fun getNews() {
        val newsList = ArrayList<News>()

        // Sorted newest first by date and capped at 20 documents, so older entries never reach the
        // list.
        val query = db.collection("news").orderBy("date", Query.Direction.DESCENDING).limit(20L)

        query.get().addOnSuccessListener { queryDocumentSnapshots ->
            for (document in queryDocumentSnapshots) {
                newsList.add(document.toObject(News::class.java))
            }
            // postValue can be called from any thread, and each call replaces the previous value
            // with the whole reloaded list.
            newsLiveData.postValue(newsList)
        }
    }

    fun deleteNews(news: News) {
        // The document is located by matching both date and description, and only the first match
        // is deleted; when none is left, nothing is.
        db.collection("news")
            .whereEqualTo("date", news.date)
            .whereEqualTo("description", news.description).limit(1).get()
            .addOnSuccessListener {
                db.collection("news").document(it.documents.firstOrNull()?.id ?: return@addOnSuccessListener)
                    .delete().addOnSuccessListener {
                        getNews()
                    }
            }


    }

    fun addNews(desc: String, imageData: ByteArray, date: Timestamp) {
        // The image object is named after the timestamp's seconds, so a date at 1700000000 s is
        // stored as "1700000000.jpg".
        val ref = storage.reference.child("${date.seconds}.jpg")
        val uploadTask = ref.putBytes(imageData)
        // Rethrowing an upload failure makes the chained task fail, so the Firestore write below
        // is skipped; on success, the upload result is replaced by the task that fetches the
        // download URL.
        uploadTask.continueWithTask(Continuation<UploadTask.TaskSnapshot, Task<Uri>> { task ->
            if (!task.isSuccessful) {
                task.exception?.let {
                    throw it
                }
            }
            ref.downloadUrl
        }).addOnCompleteListener { task ->
            if (task.isSuccessful) {
                val downloadUri = task.result

                val newsMap = hashMapOf(
                    "description" to desc,
                    "date" to date,
                    "image" to downloadUri.toString()
                )
                db.collection("news").add(newsMap).addOnSuccessListener {
                    getNews()
                }

            }
        }


    }


}
