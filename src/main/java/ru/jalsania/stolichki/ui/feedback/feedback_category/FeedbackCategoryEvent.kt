/*
 * One-shot messages from the category view model, such as returning a chosen result.
 */
package ru.jalsania.stolichki.ui.feedback.feedback_category

import android.os.Bundle

sealed class FeedbackCategoryEvent {
    class SetResultEvent(
        val resultBundle: Bundle,
        val key: String
    ) : FeedbackCategoryEvent()
}
