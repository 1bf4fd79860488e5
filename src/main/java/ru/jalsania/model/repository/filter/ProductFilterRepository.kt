/*
 * Binds the per-subclass filter of FilterRepository to the preference's product slot and reads
 * typed values out of it. Types 16 and 32 yield an integer taken from the item's value. The list
 * getters each return the selectable items stored under one type. Every getter falls back to 0 or
 * an empty list instead of failing when the info is missing, marked with type 2, or has no data.
 * These reads take no lock, unlike the base class mutators.
 */
package ru.jalsania.model.repository.filter

import javax.inject.Inject
import javax.inject.Singleton
import ru.jalsania.core.domain.SchedulerProvider
import ru.jalsania.model.data.local.entity.filter.item.FilterListItem
import ru.jalsania.model.data.local.entity.filter.item.FilterSelectableItem
import ru.jalsania.model.data.local.preference.ApplicationPreference

@Singleton
class ProductFilterRepository @Inject constructor(
        applicationPreference: ApplicationPreference,
        schedulerProvider: SchedulerProvider
) : FilterRepository(applicationPreference, schedulerProvider) {

    override fun readStoredFilter(): String? {
        return preference.productFilter
    }

    override fun storeFilter(json: String) {
        preference.storeProductFilter(json)
    }

    /**
     * Returns 0 when the info carries type 2, or when its data or value is null. Otherwise it
     * returns the value converted with toInt. getFilterValue32 below follows the same rule for
     * type 32.
     */
    fun getFilterValue16(): Int {
        val value = getFilterInfo2(16)
        return if (value.type != 2) value.data?.value?.toInt()
                ?: 0 else 0
    }

    fun getFilterValue32(): Int {
        val value = getFilterInfo2(32)
        return if (value.type != 2) value.data?.value?.toInt()
                ?: 0 else 0
    }

    /**
     * Returns the stored list only when the info's own type equals the requested type, and an
     * empty list when the data is null. The same pattern repeats in each list getter below, each
     * with its own type.
     */
    fun getFilterListType33554432(): List<FilterSelectableItem> {
        var filterValue = getFilterInfo2(33554432)
        return if (filterValue.type == 33554432) {
            (filterValue.data as FilterListItem?)?.list ?: listOf()
        } else {
            listOf()
        }
    }

    fun getFilterListType134217728(): List<FilterSelectableItem> {
        var filterValue = getFilterInfo2(134217728)
        return if (filterValue.type == 134217728) {
            (filterValue.data as FilterListItem?)?.list ?: listOf()
        } else {
            listOf()
        }
    }

    fun getFilterListType67108864(): List<FilterSelectableItem> {
        var filterValue = getFilterInfo2(67108864)
        return if (filterValue.type == 67108864) {
            (filterValue.data as FilterListItem?)?.list ?: listOf()
        } else {
            listOf()
        }
    }

    fun getFilterListType536870912(): List<FilterSelectableItem> {
        var filterValue = getFilterInfo2(536870912)
        return if (filterValue.type == 536870912) {
            (filterValue.data as FilterListItem?)?.list ?: listOf()
        } else {
            listOf()
        }
    }

    fun getFilterListType16777216(): List<FilterSelectableItem> {
        var filterValue = getFilterInfo2(16777216)
        return if (filterValue.type == 16777216) {
            (filterValue.data as FilterListItem?)?.list ?: listOf()
        } else {
            listOf()
        }
    }

    fun getFilterListType8388608(): List<FilterSelectableItem> {
        var filterValue = getFilterInfo2(8388608)
        return if (filterValue.type == 8388608) {
            (filterValue.data as FilterListItem?)?.list ?: listOf()
        } else {
            listOf()
        }
    }

    fun getFilterListType268435456(): List<FilterSelectableItem> {
        var filterValue = getFilterInfo2(268435456)
        return if (filterValue.type == 268435456) {
            (filterValue.data as FilterListItem?)?.list ?: listOf()
        } else {
            listOf()
        }
    }

}
