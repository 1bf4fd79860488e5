/*
 * Asks Google Play for review info and, if the request succeeds, launches the in-app review flow
 * over the given activity. A failed request is ignored.
 */
package ru.jalsania.stolichki.common.markets

import android.content.Context

import com.google.android.play.core.review.ReviewManagerFactory

import javax.inject.Singleton

import ru.jalsania.stolichki.ui.main.MainActivity

@Singleton
class GoogleAppReviewHelper(
    private val activity: MainActivity,
    private val context: Context,
) {
    fun requestReview() {
        // Uses the application context when there is one, otherwise the given context.
        val reviewManager = ReviewManagerFactory.create(context.applicationContext ?: context)
        reviewManager.requestReviewFlow().addOnCompleteListener { task ->
            if (task.isSuccessful) {
                val flow = reviewManager.launchReviewFlow(activity, task.result)
                // The completion result is not checked, so nothing follows the flow.
                flow.addOnCompleteListener { }
            }
        }
    }
}
