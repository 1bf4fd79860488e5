/*
 * A parcelable condition with a mutable selected flag; parse copies an existing condition's id and
 * name and adds the given selection state.
 */
package ru.jalsania.medkit.model.conditions.vo

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

import ru.jalsania.medkit.model.interfaces.ChooseItemVO

@Parcelize
data class ConditionsChooseItemVO(
    override var id: Long = 0,
    override var name: String = "",
    override var selected: Boolean = false
) : ConditionsVO(id, name), ChooseItemVO, Parcelable {
    companion object {
        fun parse(condition: ConditionsVO, selected: Boolean) =
            ConditionsChooseItemVO(
                condition.id,
                condition.name,
                selected
            )
    }
}
