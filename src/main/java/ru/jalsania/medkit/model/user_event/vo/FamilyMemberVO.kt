/*
 * Holds a family member's id, name, nullable gender and nullable birthday as a parcelable value.
 * It is open so FamilyMemberEditableVO can extend it with a selection flag.
 */
package ru.jalsania.medkit.model.user_event.vo

import android.os.Parcelable

import java.util.Date

import kotlinx.android.parcel.Parcelize

import ru.jalsania.medkit.domain.user_event.IFamilyMemberItem
import ru.jalsania.medkit.model.interfaces.IVOWithID

/**
 * With the defaults, gender is 0 rather than null, and birthday is the moment the object was
 * built.
 */
@Parcelize
open class FamilyMemberVO(override var id: Long = 0,
                          override var name: String = "",
                          override var gender: Int? = 0,
                          override var birthday: Date? = Date())
    : Parcelable, IVOWithID, IFamilyMemberItem
