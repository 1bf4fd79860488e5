/*
 * Renders the filter and sorting preview as a lazy-list item, feeding it the current
 * FilterPreviewInfoView and four handlers that each turn a UI callback into a ManufacturerAction.
 */
package ru.jalsania.stolichki.ui.manufacturer.compose

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import ru.jalsania.stolichki.ui.compose.view.ProductsFiltersPreviewView
import ru.jalsania.stolichki.ui.products.v2.filter_preview.controller.FilterPreviewInfoView

internal class ManufacturerFilterPreviewItem(
    val filterState: State<FilterPreviewInfoView>,
    val onAction: (ManufacturerAction) -> Unit
) : @Composable (LazyItemScope.() -> Unit) {
    @Composable
    override fun invoke(scope: LazyItemScope) {
        // Each handler is remembered with onAction as its key, so one instance is reused across
        // recompositions and rebuilt only when a different onAction arrives. This keeps the
        // callbacks passed to ProductsFiltersPreviewView stable between frames.
        ProductsFiltersPreviewView(
            filterPreviewInfo = filterState.value,
            onFilterDetails = remember(onAction) { FilterDetailsHandler(onAction) },
            onFilterItemDelete = remember(onAction) { FilterItemDeleteHandler(onAction) },
            onFiltersClearAll = remember(onAction) { FiltersClearAllHandler(onAction) },
            onSortingDetails = remember(onAction) { SortingDetailsHandler(onAction) },
            modifier = Modifier.padding(
                start = 16.dp,
                top = 4.dp,
                end = 16.dp
            )
        )
    }
}
