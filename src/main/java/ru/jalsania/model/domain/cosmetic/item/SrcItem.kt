/*
 * Contract for items that expose their source as a SrcCosmeticVO value.
 */
package ru.jalsania.model.domain.cosmetic.item

import ru.jalsania.model.domain.cosmetic.vo.SrcCosmeticVO

interface SrcItem {
    val src: SrcCosmeticVO
}
