/*
 * Holds a fixed lookup from numeric feedback keys to Android string resource IDs, shared app-wide.
 */
package ru.jalsania.stolichki.data.local.resources.feedback

import android.content.Context
import javax.inject.Inject
import javax.inject.Singleton
import ru.jalsania.stolichki.R

@Singleton
class ProfileFeedbackResourceFactory @Inject constructor(
    context: Context
) {
    /**
     * Application context avoids keeping a shorter-lived context alive from this singleton.
     */
    private val context: Context = context.applicationContext
    val feedbackTextIds = mapOf(
        1 to R.string.profile_feedback_product,
        2 to R.string.profile_feedback_on_app,
        3 to R.string.profile_feedback_other_advice,
        4 to R.string.profile_feedback_wait_for
    )
}
