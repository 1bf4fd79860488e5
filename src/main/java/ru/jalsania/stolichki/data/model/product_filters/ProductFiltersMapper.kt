/*
 * Flattens a FilterShowInfoV2 into an ordered list of FilterItemView rows. transform may first add
 * one NONE placeholder. It then walks item.filters in order and turns each matched type code into
 * a single row, or, for FilterListItem-backed codes, one row per list entry. Codes not matched by
 * the when add nothing.
 */
package ru.jalsania.stolichki.data.model.product_filters

import ru.jalsania.core.model.BaseMapper
import ru.jalsania.model.data.local.entity.filter.FilterShowInfoV2
import ru.jalsania.model.data.local.entity.filter.item.FilterListItem
import ru.jalsania.stolichki.ui.products.v2.filter_preview.controller.FilterItemView

object ProductFiltersMapper : BaseMapper<List<FilterItemView>, FilterShowInfoV2>() {

    /**
     * Returns an empty list when count is 0, even if filters is non-empty. Otherwise the output
     * order is the placeholder first, then rows in the order of item.filters.
     */
    override fun transform(item: FilterShowInfoV2): List<FilterItemView> {
        val result = mutableListOf<FilterItemView>()

        if (item.count == 0) return result

        /*
            Если фильтров больше одного и среди них нет фильтра типа 4, либо фильтров больше двух - добавляем пустой элемент
        */
        val specialFilter = if ((item.filters.size > 1 && item.filters.none { it.type == 4 }) || item.filters.size > 2) {
            // Placeholder rule traced: types [8,16] give size 2 with no 4, so it is added. [4,8]
            // has a 4 and size 2, so it is not. [4,8,16] has size 3, so it is added regardless.
            FilterItemView(0, "", filterType = FilterItemView.FilterType.NONE)
        } else {
            null
        }
        specialFilter?.let { result.add(it) }
        item.filters.forEach {
            // Each case dereferences data with !!, so a filter whose data is null throws
            // NullPointerException. Codes not listed here, including 4, add no row.
            when (it.type) {
                8 -> {
                    result.add(
                        FilterItemView(
                        it.data!!.id,
                        it.data!!.value,
                        FilterItemView.FilterType.PHARMACY)
                    )
                }
                // Both price cases use id 0 and keep only data.value, while the PHARMACY and CITY
                // rows keep data.id.
                16 -> {
                    result.add(
                        FilterItemView(
                        0,
                        it.data!!.value,
                        FilterItemView.FilterType.PRICE_TO)
                    )
                }
                32 -> {
                    result.add(
                        FilterItemView(
                        0,
                        it.data!!.value,
                        FilterItemView.FilterType.PRICE_FROM)
                    )
                }
                64 -> {
                    result.add(
                        FilterItemView(
                        it.data!!.id,
                        it.data!!.value,
                        FilterItemView.FilterType.CITY)
                    )
                }
                // data must be a FilterListItem or the cast throws ClassCastException. Each list
                // entry becomes its own row, so an empty list adds none. The lambda's item shadows
                // the transform parameter and means the list entry.
                8388608 -> (it.data!! as FilterListItem).list.forEach { item ->
                    result.add(
                        FilterItemView(
                        item.id,
                        item.value,
                        FilterItemView.FilterType.MANUFACTURER)
                    )
                }
                16777216 -> (it.data!! as FilterListItem).list.forEach { item ->
                    result.add(
                        FilterItemView(
                        item.id,
                        item.value,
                        FilterItemView.FilterType.MANUFACTURER_LINE)
                    )
                }
                33554432 -> (it.data!! as FilterListItem).list.forEach { item ->
                    result.add(
                        FilterItemView(
                        item.id,
                        item.value,
                        FilterItemView.FilterType.CATEGORY)
                    )
                }
                67108864 -> (it.data!! as FilterListItem).list.forEach { item ->
                    result.add(
                        FilterItemView(
                        item.id,
                        item.value,
                        FilterItemView.FilterType.FORM)
                    )
                }
                134217728 -> (it.data!! as FilterListItem).list.forEach { item ->
                    result.add(
                        FilterItemView(
                        item.id,
                        item.value,
                        FilterItemView.FilterType.DOSAGE)
                    )
                }
                268435456 -> (it.data!! as FilterListItem).list.forEach { item ->
                    result.add(
                        FilterItemView(
                        item.id,
                        item.value,
                        FilterItemView.FilterType.QUANTITY)
                    )
                }
                // Same list expansion as the cases above, producing PACKAGING rows.
                536870912 -> (it.data!! as FilterListItem).list.forEach { item ->
                    result.add(
                        FilterItemView(
                            item.id,
                            item.value,
                            FilterItemView.FilterType.PACKAGING
                        )
                    )
                }
            }
        }

        // toList copies the builder, so callers get a list this method no longer mutates.
        return result.toList()
    }
}
