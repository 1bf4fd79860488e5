/*
 * Wraps a FeedbackVO in a Parcelable Params so it can travel in a Bundle.
 */
package ru.jalsania.stolichki.ui.profile.feedback.message

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.jalsania.model.domain.feedback.vo.FeedbackVO

object FeedbackProfileMessageScreen {

    @Parcelize
    data class Params(val feedback: FeedbackVO) : Parcelable
}
