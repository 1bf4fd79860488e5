/*
 * Writes a debug log under the RUSTORE tag when the RuStore review flow succeeds; nothing else
 * reacts.
 */
package ru.jalsania.stolichki.common.markets

import android.util.Log

import ru.rustore.sdk.core.tasks.OnSuccessListener

object RustoreReviewSuccessListener : OnSuccessListener<Unit> {
    override fun onSuccess(result: Unit) {
        Log.d("RUSTORE", "Application Review Successful")
    }
}
