/*
 * Read-only contract for an interview record: club ids and title, text, nested respondent and
 * category, creation date, view count and two colors.
 */
package ru.jalsania.clubs.domain.interview.items

import ru.jalsania.clubs.domain.club_category.items.ClubCategoryItem
import ru.jalsania.clubs.domain.respondent.items.RespondentItem
import java.util.Date

interface InterviewItem {
    val id: Int
    val clubId: Int
    val clubTitle: String
    val title: String
    val previewText: String
    val respondent: RespondentItem
    /**
     * Colors are plain strings here; no format is checked.
     */
    val color: String
    val dateCreated: Date
    val category: ClubCategoryItem
    val views: Int
    val textColor: String
}
