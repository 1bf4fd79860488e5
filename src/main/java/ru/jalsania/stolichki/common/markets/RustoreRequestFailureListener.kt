/*
 * Handles a failed RuStore review-info request by writing a debug log under the RUSTORE tag; the
 * throwable is not logged.
 */
package ru.jalsania.stolichki.common.markets

import android.util.Log

import ru.rustore.sdk.core.tasks.OnFailureListener

object RustoreRequestFailureListener : OnFailureListener {
    override fun onFailure(throwable: Throwable) {
        Log.d("RUSTORE", "Application Request Review Failed")
    }
}
