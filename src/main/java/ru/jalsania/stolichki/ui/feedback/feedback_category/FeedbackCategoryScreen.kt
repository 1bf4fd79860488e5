/*
 * Parcelable contract of the category screen: the caller supplies a request key and gets back the
 * chosen recipient.
 */
package ru.jalsania.stolichki.ui.feedback.feedback_category

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.jalsania.model.domain.feedback.vo.FeedbackRecipientVO

class FeedbackCategoryScreen {

    @Parcelize
    data class Params(
        val requestKey: String
    ) : Parcelable

    @Parcelize
    data class Result(
        val recipient: FeedbackRecipientVO
    ) : Parcelable
}
