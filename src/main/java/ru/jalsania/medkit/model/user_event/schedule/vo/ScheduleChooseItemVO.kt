/*
 * Holds one option in a choose list as a parcelable id, name and selected flag.
 */
package ru.jalsania.medkit.model.user_event.schedule.vo

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

import ru.jalsania.medkit.model.interfaces.ChooseItemVO

/**
 * All three properties are mutable, so a list can toggle selected in place; a default item has id
 * 0 and an empty name.
 */
@Parcelize
class ScheduleChooseItemVO(override var id: Long = 0,
                           override var name: String = "",
                           override var selected: Boolean = false): ChooseItemVO, Parcelable
