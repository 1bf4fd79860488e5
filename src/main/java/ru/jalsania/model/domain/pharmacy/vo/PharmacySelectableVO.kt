/*
 * Represents a pharmacy that can be chosen in a filter, exposing it through the FilterItem and
 * FilterData members.
 */
package ru.jalsania.model.domain.pharmacy.vo

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize
import ru.jalsania.model.data.local.entity.filter.item.FilterData
import ru.jalsania.model.data.local.entity.filter.item.FilterItem

@Parcelize
data class PharmacySelectableVO(
    val pharmacyId: Long = 0,
    val pharmacyName: String = "",
    val pharmacyAddress: String = "",
    val description: String = "",
    val cityId: Long = 0,
    val cityName: String = ""
) : FilterData, Parcelable, FilterItem {

    /**
     * These three are copied once from the constructor values. Note that name receives the
     * address, not pharmacyName, while value carries the pharmacy name.
     */
    override val value: String = pharmacyName
    override val id: Long = pharmacyId
    override val name: String = pharmacyAddress

}
