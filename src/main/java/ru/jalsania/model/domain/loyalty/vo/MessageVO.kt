/*
 * Holds a parcelable message with its text, creation date and numeric status.
 */
package ru.jalsania.model.domain.loyalty.vo

import android.os.Parcelable
import java.util.Date
import kotlinx.parcelize.Parcelize

/**
 * Every field has a default, so MessageVO() builds an empty message dated at the epoch.
 */
@Parcelize
data class MessageVO(
    val id: String = "",
    val text: String = "",
    val createDate: Date = Date(0),
    val status: Int = 0,
) : Parcelable
