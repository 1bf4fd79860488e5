/*
 * Parcelable value holding one feedback message with its text and creation date, paired with the
 * answer's text and its creation date.
 */
package ru.jalsania.model.domain.feedback.vo

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize
import java.util.Date

@Parcelize
data class FeedbackMessageVO(val id: Long,
                                      val text: String,
                                      val createDate: Date,
                                      val answerText: String,
                                      val answerCreateDate: Date) : Parcelable {
    companion object
}
