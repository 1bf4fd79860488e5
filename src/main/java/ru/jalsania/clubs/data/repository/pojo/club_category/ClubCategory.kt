package ru.jalsania.clubs.data.repository.pojo.club_category

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import ru.jalsania.clubs.domain.club_category.items.ClubCategoryItem

/**
 * POJO wrapper for ClubCategoryItem.
 */
class ClubCategory(
    @Expose @SerializedName("id") override val id: Int = 0,
    @Expose @SerializedName("club_id") override val clubId: Int = 0,
    @Expose @SerializedName("title") override val title: String = "",
    @Expose @SerializedName("color") override val color: String = "#FFFFFF",
    @Expose @SerializedName("description") override val description: String = "",
) : ClubCategoryItem
