/*
 * Parcelable story view object; the list screen takes its image from the first story.
 */
package ru.jalsania.model.domain.story.vo

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize
import ru.jalsania.model.domain.catalog.vo.IBaseImageData
import java.util.Date

@Parcelize
data class StoryVO(
        val id: Long,

        val type: String,

        val image: String,

        val video: String,

        val startDate: Date,

        val finishDate: Date,

        val slides: ArrayList<StorySlideVO>,

        val likeCount: Int,
        val favoriteCount: Int,

        var likeUser: Int,
        var favoriteUser: Int,

        ) : Parcelable, IBaseImageData {

    /**
     * Returns the story's own image unchanged.
     */
    override val imageUrl: String get() {
        return image
    }
}
