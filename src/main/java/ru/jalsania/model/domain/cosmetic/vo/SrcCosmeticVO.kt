/*
 * Image source wrapper with one exposed mobile field defaulting to empty.
 */
package ru.jalsania.model.domain.cosmetic.vo

import com.google.gson.annotations.Expose

data class SrcCosmeticVO(
    @Expose
    val mobile: String = "",
)
