package ru.jalsania.stolichki.ui.products.v2

import ru.jalsania.model.data.local.entity.filter.item.FilterItem

/**
 * Реактивный UI-callback для обновления превью фильтра.
 * Принимает список [FilterItem] и передаёт его в адаптер вместе с контроллером превью.
 */
internal class FilterPreviewObserver(
    private val fragment: SearchProductResultV2Fragment
) : (List<FilterItem>) -> Unit {
    override fun invoke(list: List<FilterItem>) {
        // Each update hands over the whole list together with the fragment's current
        // filterPreviewController.
        fragment.suggestAdapter.setFilters(list, fragment.filterPreviewController)
    }
}
