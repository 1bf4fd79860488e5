/*
 * Maps one JSON opening-hours entry of start, end and day label onto WorkTimeItem, with 0 and an
 * empty day when keys are missing.
 */
package ru.jalsania.model.data.poko.pharmacy

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import ru.jalsania.model.domain.pharmacy.item.WorkTimeItem

class WorkTime(
        @Expose @SerializedName("start") val start: Int = 0,
        @Expose @SerializedName("end") val end: Int = 0,
        @Expose @SerializedName("day") val day: String = "") : WorkTimeItem
