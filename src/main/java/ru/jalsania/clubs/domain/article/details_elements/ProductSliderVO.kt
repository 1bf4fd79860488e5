/*
 * Holds a product slider list item with a slider type code, integer product list, background color
 * and mutable num.
 */
package ru.jalsania.clubs.domain.article.details_elements

import com.google.gson.annotations.SerializedName

import ru.jalsania.model.domain.ListItemVO

data class ProductSliderVO(
    val type: String = "",
    @SerializedName("slider-type") val sliderType: Int = 0,
    val products: List<Int> = emptyList(),
    @SerializedName("background-color") val backgroundColor: String = "#",
    var num: Int = 0
) : ListItemVO {
    override val prefix = "product_slider_"
}
