/*
 * Pairs a unit with a selected flag so that it can be listed for choosing and passed in a Parcel.
 */
package ru.jalsania.medkit.model.unit.vo

import kotlinx.android.parcel.Parcelize

import ru.jalsania.medkit.model.interfaces.ChooseItemVO

/**
 * Each property overrides its UnitVO counterpart, and the same values are passed to the UnitVO
 * constructor; the generated equals includes selected.
 */
@Parcelize
data class UnitChooseItemVO(
    override var id: Long = 0,
    override var name: String = "",
    override val name_plural: List<Pair<String, String>> = listOf(),
    override val measure: String = "",
    override val fractional: Boolean = false,
    override var selected: Boolean = false
) : UnitVO(id, name, name_plural, measure, fractional), ChooseItemVO {

    companion object {

        /**
         * Copies every UnitVO field and takes the selection from the caller, so parse(unit, true)
         * gives the same unit marked as selected.
         */
        fun parse(unit: UnitVO, selected: Boolean) =
            UnitChooseItemVO(
                id = unit.id,
                name = unit.name,
                name_plural = unit.name_plural,
                measure = unit.measure,
                fractional = unit.fractional,
                selected = selected
            )
    }
}
