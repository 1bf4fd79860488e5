package ru.jalsania.stolichki.ui.products.v2

import ru.jalsania.stolichki.ui.products.v2.filter_preview.controller.FilterPreviewInfoView
import ru.surfstudio.android.easyadapter.ItemList

/**
 * Реактивный UI-callback для обновления превью фильтра.
 * Принимает список [FilterItem] и передаёт его в адаптер вместе с контроллером превью.
 */
internal class FilterPreviewObserver(
    private val fragment: SearchProductResultV2Fragment
) : (List<FilterPreviewInfoView>) -> Unit {
    override fun invoke(list: List<FilterPreviewInfoView>) {
        // Each update hands over the whole list together with the fragment's current
        // filterPreviewController.
        fragment.suggestAdapter.setItems(ItemList.create().apply { addAll(list, fragment.filterPreviewController) })
    }
}
