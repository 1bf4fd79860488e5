/*
 * Parcelable, open base value for a condition that holds an id and a name, which subclasses can
 * override.
 */
package ru.jalsania.medkit.model.conditions.vo

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

import ru.jalsania.medkit.model.interfaces.IVOWithID

@Parcelize
open class ConditionsVO(
    override val id: Long = 0,
    open val name: String = ""
) : Parcelable, IVOWithID
