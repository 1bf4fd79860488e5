/*
 * An article summary for lists, produced by toArticleVO. Every field has a default, so ArticleVO()
 * is an empty article with Date(0). It can be parcelled and used both as a list entry and as a
 * favourite.
 */
package ru.jalsania.clubs.domain.article.vo

import android.os.Parcelable
import java.util.Date
import kotlinx.parcelize.Parcelize
import ru.jalsania.clubs.domain.article.FavoritesItem
import ru.jalsania.clubs.domain.club_category.vo.ClubCategoryVO
import ru.jalsania.model.domain.ListItemVO

/**
 * Parcelize generates the Parcelable code for the constructor properties only, including the date
 * and the nested category.
 */
@Parcelize
data class ArticleVO(
    val highlight: Int = 0,
    val id: Int = 0,
    val clubId: Int = 0,
    val title: String = "",
    val previewText: String = "",
    val image: String = "",
    val backgroundImage: String = "",
    val dateCreated: Date = Date(0),
    val category: ClubCategoryVO = ClubCategoryVO(),
    val views: Int = 0,
    val clubTitle: String = "",
    val clubColor: String = "",
    val color: String = "",
    val textColor: String = "",
    val textShadowColor: String = "",
) : Parcelable, ListItemVO, FavoritesItem {
    /**
     * The same for every ArticleVO. Other list entry classes here use their own prefixes.
     */
    override val prefix: String
        get() = "article_"
}
