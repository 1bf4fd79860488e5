/*
 * Listens to item events from the filter items adapter and turns each catalog or manufacturer item
 * into a navigation to its own screen. The tapped item itself is wrapped in that screen's params.
 */
package ru.jalsania.stolichki.ui.products.v2

import androidx.core.os.bundleOf
import ru.jalsania.model.domain.catalog.vo.CatalogVO
import ru.jalsania.model.domain.manufacturer.vo.ManufacturerVO
import ru.jalsania.stolichki.common.navigator.TransitionData
import ru.jalsania.stolichki.ui.catalog.catalog.category.CatalogScreen
import ru.jalsania.stolichki.ui.manufacturer.compose.ManufacturerScreen
import ru.jalsania.stolichki.ui.products.adapter.FilterItemsAdapter

/**
 * Обработчик кликов по элементам фильтра (каталоги/производители).
 * Навигация в зависимости от типа элемента.
 */
internal class FilterItemsCollector(
    private val adapter: FilterItemsAdapter,
    private val fragment: SearchProductResultV2Fragment
) {
    /**
     * Suspends inside collect, so the calling coroutine stays busy for as long as events keep
     * arriving. Call it from a coroutine tied to the fragment's lifetime and cancel that coroutine
     * to stop handling taps.
     */
    suspend fun collect() {
        // The view model is read again for each event, not captured once, so every tap uses
        // whatever viewModel the fragment exposes at that moment.
        adapter.itemEvents.collect { item ->
            val model = fragment.viewModel
            // The when is a statement without an else branch, so items that are neither CatalogVO
            // nor ManufacturerVO are silently skipped.
            when (item) {
                is CatalogVO -> model.mainTabsRouter.navigateTo(
                    "catalog_fragment_screen",
                    TransitionData(
                        bundleOf(
                            "catalog_arg_params" to CatalogScreen.Params(item)
                        )
                    )
                )
                is ManufacturerVO -> model.mainTabsRouter.navigateTo(
                    "manufacturer_fragment_screen",
                    TransitionData(
                        bundleOf(
                            "manufacturer_result_params" to ManufacturerScreen.Params(item)
                        )
                    )
                )
            }
        }
    }
}
