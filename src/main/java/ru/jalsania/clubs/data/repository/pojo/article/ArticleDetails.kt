package ru.jalsania.clubs.data.repository.pojo.article

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.util.Date
import ru.jalsania.clubs.data.repository.pojo.club.Club
import ru.jalsania.clubs.data.repository.pojo.club_category.ClubCategory
import ru.jalsania.clubs.data.repository.pojo.respondent.Respondent
import ru.jalsania.clubs.data.repository.pojo.tag.Tag
import ru.jalsania.clubs.domain.article.items.ArticleDetailsItem

/**
 * POJO wrapper for ArticleDetailsItem.
 */
class ArticleDetails(
    @Expose @SerializedName("id") override val id: Int = 0,
    @Expose @SerializedName("title") override val title: String = "",
    @Expose @SerializedName("preview_text") override val previewText: String = "",
    @Expose @SerializedName("image") override val image: String = "",
    @Expose @SerializedName("date_created") override val dateCreated: Date = Date(0),
    @Expose @SerializedName("category") override val category: ClubCategory = ClubCategory(),
    @Expose @SerializedName("club") override val club: Club = Club(),
    @Expose @SerializedName("clubs") override val clubs: List<Club> = emptyList(),
    @Expose @SerializedName("tags") override val tags: List<Tag> = emptyList(),
    @Expose @SerializedName("views") override val views: Int = 0,
    @Expose @SerializedName("is_favourite") override val isFavourite: Boolean = false,
    @Expose @SerializedName("show_drugs") override val showDrugs: Boolean = false,
    @Expose @SerializedName("type") override val type: Int = 0,
    @Expose @SerializedName("respondent") override val respondent: Respondent = Respondent(),
    @Expose @SerializedName("url") override val url: String = "",
    @Expose @SerializedName("content") override val content: List<Map<String, Any>> = emptyList(),
) : ArticleDetailsItem
