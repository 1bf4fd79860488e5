/*
 * Starts a RuStore in-app review by requesting review info. RustoreReviewInfoListener then
 * launches the flow with the same manager, and request failures go to
 * RustoreRequestFailureListener.
 */
package ru.jalsania.stolichki.common.markets

import android.content.Context

import javax.inject.Singleton

import ru.rustore.sdk.review.RuStoreReviewManager

@Singleton
class RustoreAppReviewHelper(appContext: Context) {
    private val context: Context = appContext

    fun requestAppReview() {
        val manager = RuStoreReviewManager(context.applicationContext)
        manager
            .requestReviewFlow()
            .addOnSuccessListener(RustoreReviewInfoListener(manager))
            .addOnFailureListener(RustoreRequestFailureListener)
    }
}
