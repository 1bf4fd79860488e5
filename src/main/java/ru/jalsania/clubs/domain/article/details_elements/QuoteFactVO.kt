/*
 * Holds a quote or fact list item with an editable title, optional title and background colors,
 * and nested list items.
 */
package ru.jalsania.clubs.domain.article.details_elements

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import ru.jalsania.model.domain.ListItemVO

data class QuoteFactVO(
    @Expose val type: String = "",
    @Expose var title: String = "",
    @Expose @SerializedName("title-color") val titleColor: String? = "#",
    @Expose @SerializedName("background-color") val backgroundColor: String? = "#"
) : ListItemVO {
    override val prefix = "quote_fact_"
    var children: List<ListItemVO> = emptyList()
}
