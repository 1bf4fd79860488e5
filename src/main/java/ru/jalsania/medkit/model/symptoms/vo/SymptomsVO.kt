/*
 * Parcelable symptom value with an id and a name, open so SymptomsEditableVO can extend it.
 */
package ru.jalsania.medkit.model.symptoms.vo

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

import ru.jalsania.medkit.model.interfaces.IVOWithID

@Parcelize
open class SymptomsVO(
    override val id: Long = 0,
    open val name: String = ""
) : Parcelable, IVOWithID
