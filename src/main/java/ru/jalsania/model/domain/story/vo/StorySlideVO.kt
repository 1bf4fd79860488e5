package ru.jalsania.model.domain.story.vo

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * One slide of a story.
 */
@Parcelize
data class StorySlideVO(
    val id: Long,
    val type: String,
    val source: String,
    val videoUrl: String,
    val title: String,
    val anons: String,
    val dLink: String,
    val actionTitle: String
) : Parcelable
