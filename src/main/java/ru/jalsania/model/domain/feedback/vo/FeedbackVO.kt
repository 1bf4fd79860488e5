/*
 * Parcelable summary of one feedback entry: id, subject, date and a raw integer status.
 */
package ru.jalsania.model.domain.feedback.vo

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize
import java.util.Date

@Parcelize
data class FeedbackVO(val id: Long, val subject: String, val date: Date, val status: Int) :
    Parcelable
