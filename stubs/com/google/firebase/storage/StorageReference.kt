// Stand-in for Firebase Storage's StorageReference (not served): names one file of the temp-folder
// store, uploads bytes to it and answers its file: URI as the download URL.
package com.google.firebase.storage

import android.net.Uri

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

import java.io.File
import java.io.FileNotFoundException
import java.io.IOException

class StorageReference internal constructor(private val file: File) {

    fun child(pathString: String): StorageReference = StorageReference(File(file, pathString))

    /**
     * Writes the bytes to this reference's file, replacing any earlier upload.
     */
    fun putBytes(bytes: ByteArray): UploadTask = UploadTask(
        try {
            file.parentFile?.mkdirs()
            file.writeBytes(bytes)
            Tasks.forResult(UploadTask.TaskSnapshot())
        } catch (e: IOException) {
            Tasks.forException(e)
        }
    )

    /**
     * The file's file: URI; the task fails when nothing was uploaded here.
     */
    val downloadUrl: Task<Uri>
        get() = if (file.isFile) {
            Tasks.forResult(Uri.fromFile(file))
        } else {
            Tasks.forException(FileNotFoundException("No object at $file"))
        }

}
