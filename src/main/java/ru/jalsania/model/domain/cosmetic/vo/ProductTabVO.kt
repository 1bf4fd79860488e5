/*
 * Tab item grouping product ids, a compilation id and banner items.
 */
package ru.jalsania.model.domain.cosmetic.vo

import ru.jalsania.model.domain.ListItemVO

data class ProductTabVO(
    val productIds: List<Int>,
    val compilationId: Int,
    val bannerProducts: ArrayList<ListItemVO> = arrayListOf(),
    var tab: String = ""
): ListItemVO {
    public override val prefix: String
        get() = "product_tab_"
}
