package ru.jalsania.clubs.data.repository.pojo.club

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import ru.jalsania.clubs.data.repository.pojo.club_category.ClubCategory
import ru.jalsania.clubs.domain.club.items.ClubItem

/**
 * POJO wrapper for ClubItem.
 */
class Club(
    @Expose @SerializedName("id") override val id: Int = 0,
    @Expose @SerializedName("title") override val title: String = "",
    @Expose @SerializedName("color") override val color: String = "",
    @Expose @SerializedName("image") override val image: String = "",
    @Expose @SerializedName("logo_white") override val logoWhite: String = "",
    @Expose @SerializedName("logo_color") override val logoColor: String = "",
    @Expose @SerializedName("description") override val description: String = "",
    @Expose @SerializedName("icon") override val icon: String = "",
    @Expose @SerializedName("decoration_3") override val decoration3: String = "",
    @Expose @SerializedName("decoration_4") override val decoration4: String = "",
    @Expose @SerializedName("logo_3") override val logo3: String = "",
    @Expose @SerializedName("accent_color_1") override val accentColor1: String = "",
    @Expose @SerializedName("accent_color_2") override val accentColor2: String = "",
    @Expose @SerializedName("accent_color_3") override val accentColor3: String = "",
    @Expose @SerializedName("accent_color_4") override val accentColor4: String = "",
    @Expose @SerializedName("categories") override val categories: List<ClubCategory> = emptyList(),
) : ClubItem
