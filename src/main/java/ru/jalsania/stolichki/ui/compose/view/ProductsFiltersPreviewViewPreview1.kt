/*
 * Shows `ProductsFiltersPreviewView` in the IDE preview, wrapped in `AppTheme`, using fixed sample
 * data and callbacks that do nothing.
 */
package ru.jalsania.stolichki.ui.compose.view

import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import ru.jalsania.model.data.local.entity.filter.ProductsShowType
import ru.jalsania.stolichki.ui.compose.theme.AppTheme
import ru.jalsania.stolichki.ui.products.v2.filter_preview.controller.FilterItemView
import ru.jalsania.stolichki.ui.products.v2.filter_preview.controller.FilterPreviewInfoView

@Preview
@Composable
fun ProductsFiltersPreviewViewPreview() {
    AppTheme {
        // The one sample filter is of type `MANUFACTURER`, so the chip row renders empty while the
        // badge shows "2". The 72dp height only applies to the top row.
        ProductsFiltersPreviewView(
            filtersInfo = FilterPreviewInfoView(
                filters = listOf(
                    FilterItemView(
                        id = 0,
                        name = "Онкология и иммуно-\nонкология",
                        filterType = FilterItemView.FilterType.MANUFACTURER
                    )
                ),
                count = 2,
                productsShowType = ProductsShowType.ListType
            ),
            onFiltersClick = { },
            onFilterClick = { },
            deleteFiltersClick = { },
            sortBthClick = { },
            modifier = Modifier.height(72.dp)
        )
    }
}
