package ru.jalsania.stolichki.utils

import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns
import java.io.File
import ru.jalsania.core.coroutines.RequestResult

/**
 * Copies files the user picked (content URIs) into the app's cache, so they can be uploaded.
 */
class FileManager(private val context: Context) {

    /** The path of a cache copy of the content, named as the provider names it; an Error if it can't be read. */
    fun makeLocalFileCopy(contentUri: Uri): RequestResult<String> = try {
        val resolver = context.contentResolver
        val name = resolver.query(contentUri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)?.use {
            if (it.moveToFirst()) it.getString(0) else null
        } ?: contentUri.lastPathSegment ?: "attachment"
        val file = File(context.cacheDir, File(name).name)
        resolver.openInputStream(contentUri)!!.use { input -> file.outputStream().use { input.copyTo(it) } }
        RequestResult.Success(file.absolutePath)
    } catch (e: Throwable) {
        RequestResult.Error(e)
    }
}
