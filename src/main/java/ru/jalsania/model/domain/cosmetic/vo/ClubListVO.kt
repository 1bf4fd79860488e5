/*
 * Gson-mapped club list item with a title, a description and article ids.
 */
package ru.jalsania.model.domain.cosmetic.vo

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import ru.jalsania.model.domain.ListItemVO

data class ClubListVO(
    @Expose
    val type: String,
    @Expose
    val title: String,
    @Expose
    val description: String,
    @Expose
    val articles: List<Int>,
) : ListItemVO {
    /**
     * Read from the title_color key; declared in the body, so it is left out of equals and copy.
     */
    @SerializedName("title_color")
    var titleColor: String = ""
    override val prefix: String
        get() = "club_list_"
}
