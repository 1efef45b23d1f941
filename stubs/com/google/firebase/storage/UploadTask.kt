// Stand-in for Firebase Storage's UploadTask (not served): wraps the completed Task of an upload
// to the temp-folder store so that a continuation can follow it.
package com.google.firebase.storage

import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task

class UploadTask internal constructor(private val task: Task<TaskSnapshot>) {

    /**
     * The result of a finished upload.
     */
    class TaskSnapshot internal constructor()

    fun <R> continueWithTask(continuation: Continuation<TaskSnapshot, Task<R>>): Task<R> =
        task.continueWithTask(continuation)

}
