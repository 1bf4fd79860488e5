/*
 * Parcelable id and name pair describing one feedback recipient.
 */
package ru.jalsania.model.domain.feedback.vo

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class FeedbackRecipientVO(
    val id: Int,
    val name: String
) : Parcelable
