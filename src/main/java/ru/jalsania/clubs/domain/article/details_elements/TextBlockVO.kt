package ru.jalsania.clubs.domain.article.details_elements

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import ru.jalsania.model.domain.ListItemVO

/**
 * A block of paragraphs on a background, aligned left, center or right.
 */
data class TextBlockVO(
    @Expose val type: String = "",
    @Expose @SerializedName("background-color") val backgroundColor: String = "#",
    @Expose val alignment: String = "left",
    var textList: List<TextVO> = emptyList(),
) : ListItemVO {
    override val prefix: String
        get() = "text_block_"
}
