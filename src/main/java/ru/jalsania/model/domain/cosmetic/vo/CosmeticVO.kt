/*
 * Holds ListItemVO entries in order, so banners, brands and image lists share one list.
 */
package ru.jalsania.model.domain.cosmetic.vo

import ru.jalsania.model.domain.ListItemVO

data class CosmeticVO(
    val list: List<ListItemVO>
)
