package ru.jalsania.clubs.domain.article.items

import java.util.Date
import ru.jalsania.clubs.domain.club.items.ClubItem
import ru.jalsania.clubs.domain.club_category.items.ClubCategoryItem
import ru.jalsania.clubs.domain.respondent.items.RespondentItem
import ru.jalsania.clubs.domain.tag.TagItem

/**
 * One article with its content blocks (each a JSON object with a "type"), as ArticleDetailsVO
 * holds it.
 */
interface ArticleDetailsItem {
    val id: Int
    val title: String
    val previewText: String
    val image: String
    val dateCreated: Date
    val category: ClubCategoryItem
    val club: ClubItem
    val clubs: List<ClubItem>
    val tags: List<TagItem>
    val views: Int
    val isFavourite: Boolean
    val showDrugs: Boolean
    val type: Int
    val respondent: RespondentItem
    val url: String
    val content: List<Map<String, Any>>
}
