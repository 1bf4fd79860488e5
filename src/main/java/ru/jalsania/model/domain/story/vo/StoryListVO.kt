/*
 * Holds one page of stories along with a timestamp and a has-more flag.
 */
package ru.jalsania.model.domain.story.vo

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize
import ru.jalsania.model.domain.catalog.vo.IBaseImageData

@Parcelize
class StoryListVO(
        val stories: ArrayList<StoryVO>,

        val timestamp: Long,

        val hasMore: Boolean,

) : Parcelable, IBaseImageData {

    /**
     * Uses the first story's image as the list's image, and an empty string when there are no
     * stories.
     */
    override val imageUrl: String get() {
        return if (stories.isNotEmpty())
            stories.first().image else ""
    }
}
