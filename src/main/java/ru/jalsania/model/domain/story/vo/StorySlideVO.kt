package ru.jalsania.model.domain.story.vo

import android.os.Parcelable
import ru.jalsania.model.domain.catalog.vo.IBaseImageData
import kotlinx.android.parcel.IgnoredOnParcel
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
) : Parcelable, IBaseImageData {

    /** The slide's picture is its source. */
    override val imageUrl: String
        get() = source

    /** Number of slides in the slide's story; the slider sets it after loading, it is not parcelled. */
    @IgnoredOnParcel
    var slideCount: Int = 0
}
