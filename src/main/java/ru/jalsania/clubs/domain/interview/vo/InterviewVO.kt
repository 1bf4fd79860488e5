/*
 * Immutable, parcelable interview value with nested respondent and category values. Data-class
 * equality and copy cover only the eleven constructor fields; prefix is declared in the body, so
 * it is left out of equals.
 */
package ru.jalsania.clubs.domain.interview.vo

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.jalsania.clubs.domain.club_category.vo.ClubCategoryVO
import ru.jalsania.clubs.domain.respondent.vo.RespondentVO
import ru.jalsania.model.domain.ListItemVO
import java.util.Date

@Parcelize
data class InterviewVO(
    val id: Int,
    val clubId: Int,
    val clubTitle: String,
    val title: String,
    val previewText: String,
    val respondent: RespondentVO,
    val color: String,
    val dateCreated: Date,
    val category: ClubCategoryVO,
    val views: Int,
    val textColor: String,
) : Parcelable, ListItemVO {
    override val prefix: String
        get() = "interview_"

    /**
     * Fills every field except respondent and category with fixed values. dateCreated is read from
     * the clock here, so two objects built this way are equal only if made in the same
     * millisecond.
     */
    constructor(respondent: RespondentVO, category: ClubCategoryVO) : this(
        id = 0,
        clubId = 0,
        clubTitle = "",
        title = "Беременность и сахарный диабет",
        previewText = "",
        respondent = respondent,
        color = "#C78B8B",
        dateCreated = Date(),
        category = category,
        views = 0,
        textColor = "#"
    )

}
