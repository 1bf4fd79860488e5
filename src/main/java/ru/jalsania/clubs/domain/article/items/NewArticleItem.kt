/*
 * Describes a lighter article summary with the same ids, title, image, date, category, views and
 * club title as ArticleItem, but no preview text, background or colour fields.
 */
package ru.jalsania.clubs.domain.article.items

import java.util.Date
import ru.jalsania.clubs.domain.club_category.items.ClubCategoryItem

interface NewArticleItem {
    val id: Int
    val clubId: Int
    val title: String
    val image: String
    val dateCreated: Date
    val category: ClubCategoryItem
    val views: Int
    val clubTitle: String
}
