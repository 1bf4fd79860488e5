/*
 * A club's texts, images, colours and categories, produced by toClubVO. Color defaults to #FFFFFF,
 * like ClubCategory's color; every other string defaults to empty.
 */
package ru.jalsania.clubs.domain.club.vo

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.jalsania.clubs.domain.club_category.vo.ClubCategoryVO
import ru.jalsania.model.domain.ListItemVO

/**
 * The category list is written into the parcel together with the club.
 */
@Parcelize
data class ClubVO(
    val id: Int = 0,
    val title: String = "",
    val color: String = "#FFFFFF",
    val image: String = "",
    val logoWhite: String = "",
    val logoColor: String = "",
    val description: String = "",
    val icon: String = "",
    val decoration3: String = "",
    val decoration4: String = "",
    val logo3: String = "",
    val accentColor1: String = "",
    val accentColor2: String = "",
    val accentColor3: String = "",
    val accentColor4: String = "",
    val categories: List<ClubCategoryVO> = emptyList(),
) : Parcelable, ListItemVO {
    override val prefix: String
        get() = "club_"
}
