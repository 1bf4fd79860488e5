/*
 * Style with an exposed type; background is set after construction and ignored by equals.
 */
package ru.jalsania.model.domain.cosmetic.vo

import com.google.gson.annotations.Expose

data class StyleVO(
    @Expose
    val type: String,
) {
    var background: String = ""
}
