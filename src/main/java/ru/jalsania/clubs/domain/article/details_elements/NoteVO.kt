/*
 * Holds a note list item with Gson-mapped type, background color and icon, wrapping nested list
 * items as its children.
 */
package ru.jalsania.clubs.domain.article.details_elements

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import ru.jalsania.model.domain.ListItemVO

data class NoteVO(
    @Expose val type: String = "",
    @Expose @SerializedName("background-color") val backgroundColor: String = "#",
    @Expose val icon: String = "",
    var children: List<ListItemVO>
) : ListItemVO {
    override val prefix = "note_"
}
