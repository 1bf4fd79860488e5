/*
 * Holds the parcelable parameters for opening the feedback screen, with a recipient that may be
 * null.
 */
package ru.jalsania.stolichki.ui.feedback

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import ru.jalsania.model.domain.feedback.vo.FeedbackRecipientVO

class FeedbackScreen {
    @Parcelize
    data class Params(val recipient: FeedbackRecipientVO?) : Parcelable
}
