/*
 * Renders ProductsFiltersPreviewView for a FilterPreviewInfoView with list display and a single
 * city filter. All four click callbacks are empty lambdas, so interaction changes nothing. The
 * block captures no state, so it is created once and shared.
 */
package ru.jalsania.stolichki.ui.compose.view

import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier

import ru.jalsania.model.data.local.entity.filter.ProductsShowType
import ru.jalsania.stolichki.ui.products.v2.filter_preview.controller.FilterItemView
import ru.jalsania.stolichki.ui.products.v2.filter_preview.controller.FilterPreviewInfoView

object `ComposableSingletons$ProductsFiltersPreviewViewKt` {
    val `lambda-1` = composableLambdaInstance(
        key = -559921971,
        tracked = false,
        block = @Composable {
            ProductsFiltersPreviewView(
                viewHolder = FilterPreviewInfoView(
                    itemsCount = 3,
                    showType = ProductsShowType.ListType,
                    listItems = listOf(
                        FilterItemView(
                            id = 1,
                            title = "Moscow",
                            type = FilterItemView.FilterType.CITY
                        )
                    )
                ),
                clearFilters = { },
                clickDividers = { },
                clickFilter = { },
                clickFilterPreview = { },
                modifier = Modifier
            )
        }
    )
}
