/*
 * Writes a debug log when the RuStore review flow fails; the throwable is dropped and no retry
 * follows.
 */
package ru.jalsania.stolichki.common.markets

import android.util.Log

import ru.rustore.sdk.core.tasks.OnFailureListener

object RustoreReviewFailureListener : OnFailureListener {
    override fun onFailure(throwable: Throwable) {
        Log.d("RUSTORE", "Application Review Failed")
    }
}
