/*
 * Wraps a list of InterviewVO values as one parcelable list item.
 */
package ru.jalsania.clubs.domain.interview.vo

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.jalsania.model.domain.ListItemVO

@Parcelize
data class InterviewCollectionVO(
    val interviews: List<InterviewVO>,
) : Parcelable, ListItemVO {
    /**
     * Same for every instance, and differs from InterviewVO's prefix.
     */
    override val prefix: String
        get() = "interview_collection_"
}
