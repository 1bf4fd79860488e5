package ru.jalsania.stolichki.ui.products.v2

import ru.jalsania.model.data.local.entity.filter.item.FilterItem

/**
 * Реактивный UI-callback для элементов фильтра (каталоги/производители).
 * Обновляет адаптер при изменении списка.
 */
internal class FilterItemsObserver(
    private val fragment: SearchProductResultV2Fragment
) : (List<FilterItem>) -> Unit {
    override fun invoke(list: List<FilterItem>) {
        val adapter = fragment.filterItemsAdapter
        adapter.items = list
        // The whole list is replaced without diffing, so every row is rebound on each update.
        adapter.notifyDataSetChanged()
    }
}
