/*
 * Holds the full state of one article as a Parcelable value; every constructor parameter has a
 * default, so ArticleDetailsVO() builds an empty article.
 */
package ru.jalsania.clubs.domain.article.vo

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize
import java.util.Date
import ru.jalsania.clubs.domain.club.vo.ClubVO
import ru.jalsania.clubs.domain.club_category.vo.ClubCategoryVO
import ru.jalsania.clubs.domain.respondent.vo.RespondentVO
import ru.jalsania.clubs.domain.tag.TagVO

@Parcelize
data class ArticleDetailsVO(
        val clubs: List<ClubVO> = emptyList(),
        val club: ClubVO = ClubVO(),
        val id: Int = 0,
        val title: String = "",
        val previewText: String = "",
        val articleChanks: List<ArticleChanks> = emptyList(),
        val image: String = "",
        val dateCreated: Date = Date(),
        val category: ClubCategoryVO = ClubCategoryVO(),
        val tags: List<TagVO> = emptyList(),
        val views: Int = 0,
        var isFavourite: Boolean = false,
        val showDrugs: Boolean = false,
        val type: Int = 0,
        val respondent: RespondentVO = RespondentVO(),
        val url: String = "") : Parcelable {
    // Not part of equals/hashCode/toString and not written to the parcel
    var extras: Any? = emptyList<Any>()
}
