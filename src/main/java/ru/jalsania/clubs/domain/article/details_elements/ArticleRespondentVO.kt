/*
 * Article respondent list item whose strings default to empty, except borderColor, read from JSON
 * key "border-color" and defaulting to "#".
 */
package ru.jalsania.clubs.domain.article.details_elements

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import ru.jalsania.model.domain.ListItemVO

data class ArticleRespondentVO(
    val type: String = "",
    val image: String = "",
    var name: String = "",
    var profession: String = "",
    var content: String = "",
    @Expose @SerializedName("border-color") val borderColor: String = "#",
) : ListItemVO {

    /**
     * Constant prefix, the same for every instance.
     */
    override val prefix: String
        get() = "article_respondent_"
}
