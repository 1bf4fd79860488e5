/*
 * Describes one new-article list item: its ids, club title, headline, image, creation date,
 * category and view count, parcelable and exposed as a ListItemVO.
 */
package ru.jalsania.clubs.domain.article.vo

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.jalsania.clubs.domain.club_category.vo.ClubCategoryVO
import ru.jalsania.model.domain.ListItemVO
import java.util.Date

/**
 * Parcelize writes only the eight primary-constructor properties; the computed prefix has no
 * backing field, so it is not parcelled.
 */
@Parcelize
data class NewArticleVO(
    val id: Int,
    val clubId: Int,
    val clubTitle: String,
    val title: String,
    val image: String,
    val dateCreated: Date,
    val category: ClubCategoryVO,
    val views: Int,
) : Parcelable, ListItemVO {
    /**
     * Every instance returns the same constant prefix, whatever its id or content.
     */
    override val prefix: String
        get() = "new_article_"
    // Builds an article filled with placeholder content.
    constructor(
        id: Int,
        clubId: Int,
        date: Date,
        category: ClubCategoryVO
    )
            :
            this(
                id = id,
                clubId = clubId,
                clubTitle = "Я - Мама",
                title = "Что делать при беременности",
                image = "https://underminer.club/uploads/posts/2021-12/1639190815_30-underminer-club-p-ofisnaya-rabota-rabota-41.jpg",
                dateCreated = date,
                category = category,
                views = 0
            )
}
