/*
 * Parcelable respondent value; every field defaults to empty, so RespondentVO() is valid.
 */
package ru.jalsania.clubs.domain.respondent.vo

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class RespondentVO(
    val image: String = "",
    val name: String = "",
    val profession: String = ""
) : Parcelable
