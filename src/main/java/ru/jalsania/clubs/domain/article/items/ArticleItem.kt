/*
 * Describes the read-only shape of an article list entry: ids, title, preview text, images,
 * creation date, category, view count, owning club's title and colour, and text colour values.
 */
package ru.jalsania.clubs.domain.article.items

import java.util.Date
import ru.jalsania.clubs.domain.club_category.items.ClubCategoryItem

interface ArticleItem {
    val highlight: Int
    val id: Int
    val clubId: Int
    val title: String
    val previewText: String
    val image: String
    val backgroundImage: String
    val dateCreated: Date
    val category: ClubCategoryItem
    val views: Int
    val clubTitle: String
    val clubColor: String
    val color: String
    val textColor: String
    val textShadowColor: String
}
