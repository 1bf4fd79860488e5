/*
 * Pairs a display name and an Int image resource with a CosmeticResource, without Gson
 * annotations.
 */
package ru.jalsania.model.domain.cosmetic.vo

import ru.jalsania.model.domain.cosmetic.CosmeticResource

data class CosmeticCardVO(
    val name: String,
    val imageRes: Int,
    val cosmeticResource: CosmeticResource
)
