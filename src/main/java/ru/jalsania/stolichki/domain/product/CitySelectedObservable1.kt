/*
 * RxJava mapping function that, when the FilterInfo has type 2, replaces its data in place with an
 * empty FilterExtendItem whose other is an empty FilterDefaultItem, then returns that same object;
 * one shared instance lives in the companion.
 */
package ru.jalsania.stolichki.domain.product

import io.reactivex.functions.Function

import ru.jalsania.model.data.local.entity.filter.FilterInfo
import ru.jalsania.model.data.local.entity.filter.item.FilterDefaultItem
import ru.jalsania.model.data.local.entity.filter.item.FilterExtendItem
import ru.jalsania.model.data.local.entity.filter.item.FilterItem

class CitySelectedObservable1 : Function<FilterInfo<FilterItem>, FilterInfo<FilterItem>> {
    override fun apply(filterInfo: FilterInfo<FilterItem>): FilterInfo<FilterItem> {
        if (filterInfo.type == 2) {
            val pharmacy = FilterExtendItem()
            pharmacy.other = FilterDefaultItem()
            filterInfo.data = pharmacy
        }

        return filterInfo
    }

    companion object {
        val instance = CitySelectedObservable1()
    }
}
