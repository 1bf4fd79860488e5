package ru.jalsania.clubs.data.repository.pojo.article

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.util.Date
import ru.jalsania.clubs.data.repository.pojo.club_category.ClubCategory
import ru.jalsania.clubs.domain.article.items.ArticleItem

/**
 * POJO wrapper for ArticleItem.
 */
class Article(
    @Expose @SerializedName("highlight") override val highlight: Int = 0,
    @Expose @SerializedName("id") override val id: Int = 0,
    @Expose @SerializedName("club_id") override val clubId: Int = 0,
    @Expose @SerializedName("title") override val title: String = "",
    @Expose @SerializedName("preview_text") override val previewText: String = "",
    @Expose @SerializedName("image") override val image: String = "",
    @Expose @SerializedName("background_image") override val backgroundImage: String = "",
    @Expose @SerializedName("date_created") override val dateCreated: Date = Date(0),
    @Expose @SerializedName("category") override val category: ClubCategory = ClubCategory(),
    @Expose @SerializedName("views") override val views: Int = 0,
    @Expose @SerializedName("club_title") override val clubTitle: String = "",
    @Expose @SerializedName("club_color") override val clubColor: String = "",
    @Expose @SerializedName("color") override val color: String = "",
    @Expose @SerializedName("text_color") override val textColor: String = "",
    @Expose @SerializedName("text_shadow_color") override val textShadowColor: String = "",
) : ArticleItem
