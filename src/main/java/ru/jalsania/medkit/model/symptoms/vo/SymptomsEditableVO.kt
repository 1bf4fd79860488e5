/*
 * Parcelable symptom value that adds a mutable selected flag to SymptomsVO.
 */
package ru.jalsania.medkit.model.symptoms.vo

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

import ru.jalsania.medkit.model.interfaces.IVOWithID

@Parcelize
data class SymptomsEditableVO(
    override val id: Long = 0,
    override val name: String = "",
    var selected: Boolean = false
) : SymptomsVO(id, name), Parcelable, IVOWithID {

    companion object {
        /**
         * Builds an editable copy of a plain symptom, keeping its id and name and attaching the
         * given selection state.
         */
        fun parse(symptom: SymptomsVO, selected: Boolean) =
            SymptomsEditableVO(symptom.id, symptom.name, selected)
    }

}
