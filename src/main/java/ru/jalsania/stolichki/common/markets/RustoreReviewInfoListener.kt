/*
 * Second step of the RuStore review chain. When review info arrives, it launches the review flow
 * with the manager that requested it and attaches listeners that log success and failure.
 */
package ru.jalsania.stolichki.common.markets

import ru.rustore.sdk.core.tasks.OnSuccessListener
import ru.rustore.sdk.review.RuStoreReviewManager
import ru.rustore.sdk.review.model.ReviewInfo

class RustoreReviewInfoListener(private val manager: RuStoreReviewManager) : OnSuccessListener<ReviewInfo> {
    override fun onSuccess(reviewInfo: ReviewInfo) {
        manager.launchReviewFlow(reviewInfo)
            .addOnSuccessListener(RustoreReviewSuccessListener)
            .addOnFailureListener(RustoreReviewFailureListener)
    }
}
