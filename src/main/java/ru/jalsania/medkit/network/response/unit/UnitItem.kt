/*
 * Describes one measurement unit from the server and serves it through IUnitItem. Each unit
 * carries an id, a name, a measure, a fractional value and a UnitPlurals object with word forms of
 * the name.
 */
package ru.jalsania.medkit.network.response.unit

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import ru.jalsania.medkit.domain.unit.IUnitItem

data class UnitItem(
    @Expose
    @SerializedName("id")
    override val id: Int = 0,
    @Expose
    @SerializedName("name")
    override val name: String = "",
    @SerializedName("name_plural")
    override val name_plural: UnitPlurals = UnitPlurals(),
    @Expose
    @SerializedName("measure")
    override val measure: String = "",
    @Expose
    @SerializedName("fractional")
    override val fractional: Int = 0
) : IUnitItem {
    /**
     * Spells out every field. UnitPlurals is a plain class without its own toString, so the nested
     * name_plural part prints in the default class-and-hash form.
     */
    override fun toString(): String {
        return "UnitItem(id=$id, name=$name, name_plural=$name_plural, measure=$measure, fractional=$fractional)"
    }
}
