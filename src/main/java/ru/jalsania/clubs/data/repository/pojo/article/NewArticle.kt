package ru.jalsania.clubs.data.repository.pojo.article

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.util.Date
import ru.jalsania.clubs.data.repository.pojo.club_category.ClubCategory
import ru.jalsania.clubs.domain.article.items.NewArticleItem

/**
 * POJO wrapper for NewArticleItem.
 */
class NewArticle(
    @Expose @SerializedName("id") override val id: Int = 0,
    @Expose @SerializedName("club_id") override val clubId: Int = 0,
    @Expose @SerializedName("title") override val title: String = "",
    @Expose @SerializedName("image") override val image: String = "",
    @Expose @SerializedName("date_created") override val dateCreated: Date = Date(0),
    @Expose @SerializedName("category") override val category: ClubCategory = ClubCategory(),
    @Expose @SerializedName("views") override val views: Int = 0,
    @Expose @SerializedName("club_title") override val clubTitle: String = "",
) : NewArticleItem
