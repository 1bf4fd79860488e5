package ru.jalsania.stolichki.ui.compose.view

import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import ru.jalsania.stolichki.ui.compose.theme.AppTheme
import ru.jalsania.stolichki.ui.products.v2.filter_preview.controller.FilterItemView
import ru.jalsania.stolichki.ui.products.v2.filter_preview.controller.FilterPreviewInfoView

@Preview
@Composable
fun ProductsFiltersPreviewViewPreview() {
    AppTheme {
        // The only sample filter is MANUFACTURER, so no chip renders. The 4.dp gap and a badge
        // reading 2 still show, because count is set apart from the list.
        ProductsFiltersPreviewView(
            filtersInfo = FilterPreviewInfoView(
                filters = listOf(
                    FilterItemView(
                        id = 0,
                        in_id = "id_0",
                        title = "Онкология и иммуно-\nонкология",
                        isSelected = false,
                        filterType = FilterItemView.FilterType.MANUFACTURER
                    )
                ),
                count = 2
            ),
            onFiltersClick = { },
            onFilterClick = { },
            deleteFiltersClick = { },
            sortBthClick = { },
            modifier = Modifier.height(72.dp)
        )
    }
}
