/*
 * Starts the Play Core in-app review flow: it requests review info and, once that task completes,
 * launches the review dialog over the given activity.
 */
package ru.jalsania.stolichki.utils

import android.app.Activity
import android.content.Context
import com.google.android.play.core.review.ReviewManagerFactory

object GooglePayCoreUtils {

    fun requestReview(activity: Activity, context: Context) {
        val reviewManager = ReviewManagerFactory.create(context)
        val request = reviewManager.requestReviewFlow()
        request.addOnCompleteListener {
            reviewManager.launchReviewFlow(activity, request.result)
        }
    }
}
