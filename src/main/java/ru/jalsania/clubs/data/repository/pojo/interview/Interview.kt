package ru.jalsania.clubs.data.repository.pojo.interview

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.util.Date
import ru.jalsania.clubs.data.repository.pojo.club_category.ClubCategory
import ru.jalsania.clubs.data.repository.pojo.respondent.Respondent
import ru.jalsania.clubs.domain.interview.items.InterviewItem

/**
 * POJO wrapper for InterviewItem.
 */
class Interview(
    @Expose @SerializedName("id") override val id: Int = 0,
    @Expose @SerializedName("club_id") override val clubId: Int = 0,
    @Expose @SerializedName("club_title") override val clubTitle: String = "",
    @Expose @SerializedName("title") override val title: String = "",
    @Expose @SerializedName("preview_text") override val previewText: String = "",
    @Expose @SerializedName("respondent") override val respondent: Respondent = Respondent(),
    @Expose @SerializedName("color") override val color: String = "",
    @Expose @SerializedName("date_created") override val dateCreated: Date = Date(0),
    @Expose @SerializedName("category") override val category: ClubCategory = ClubCategory(),
    @Expose @SerializedName("views") override val views: Int = 0,
    @Expose @SerializedName("text_color") override val textColor: String = "",
) : InterviewItem
