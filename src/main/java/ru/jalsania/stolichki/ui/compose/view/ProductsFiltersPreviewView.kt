/*
 * Draws a filter header for a product list: a top row with a clickable "filters" label, an
 * optional count badge and a sort icon, then a horizontally scrolling row of chips built from
 * `filtersInfo.filters`. The function keeps no state of its own except the chip row's scroll
 * state. Every tap is passed straight to one of the four callbacks. The caller's `modifier` only
 * shapes the top row, while the outer `Column` and the chip row use fresh modifiers.
 */
package ru.jalsania.stolichki.ui.compose.view

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import ru.jalsania.stolichki.R
import ru.jalsania.stolichki.ui.compose.theme.Graphite
import ru.jalsania.stolichki.ui.compose.theme.Rose
import ru.jalsania.stolichki.ui.compose.theme.Snow
import ru.jalsania.stolichki.ui.products.v2.filter_preview.controller.FilterItemView
import ru.jalsania.stolichki.ui.products.v2.filter_preview.controller.FilterPreviewInfoView

/**
 * The `modifier` parameter has no default, so every caller must pass one, and it is applied to the
 * top row alone (for example, a height set here does not limit the chip row).
 */
@Composable
fun ProductsFiltersPreviewView(
    filtersInfo: FilterPreviewInfoView,
    onFiltersClick: () -> Unit,
    onFilterClick: (FilterItemView) -> Unit,
    deleteFiltersClick: () -> Unit,
    sortBthClick: () -> Unit,
    modifier: Modifier,
) {
    val filters = filtersInfo.filters
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top
        ) {
            // The click area covers the whole icon, label and badge group, so a tap anywhere on it
            // calls `onFiltersClick`.
            Box(
                modifier = Modifier.clickable { onFiltersClick() },
                contentAlignment = Alignment.TopStart
            ) {
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Icon(
                        painter = painterResource(id = R.drawable.ic_filter_new),
                        contentDescription = null,
                        modifier = Modifier.size(24.dp),
                        tint = Graphite
                    )
                    Spacer(Modifier.width(8.dp))
                    Text(
                        text = stringResource(R.string.filters),
                        color = Graphite,
                        fontSize = 14.sp,
                        fontWeight = FontWeight.W500
                    )
                    Spacer(Modifier.width(8.dp))
                    // The badge reads `filtersInfo.count`, not `filters.size`, so the two can
                    // differ. For example, the preview passes one filter with count 2 and shows
                    // "2". A count of zero or less hides the badge but keeps the trailing 8dp
                    // spacer.
                    if (filtersInfo.count > 0) {
                        Text(
                            text = filtersInfo.count.toString(),
                            modifier = Modifier
                                .background(Rose, RoundedCornerShape(76))
                                .padding(horizontal = 6.dp)
                                .height(18.dp),
                            color = Snow,
                            fontSize = 10.sp,
                            fontWeight = FontWeight.Medium
                        )
                    }
                }
            }
            // The sort icon is its own tap target of 24 by 28 dp, separate from the filter group,
            // and it has no content description.
            Icon(
                painter = painterResource(id = R.drawable.ic_circle_swap_top),
                contentDescription = null,
                modifier = Modifier
                    .size(width = 24.dp, height = 28.dp)
                    .clickable { sortBthClick() },
                tint = Graphite
            )
        }
        // The 4dp gap is added only when the list has at least one filter, yet the chip row below
        // is still laid out at 28dp when the list is empty.
        if (filters.size >= 1) {
            Spacer(Modifier.height(4.dp))
        }
        // The scroll state is remembered inside this call, so the scroll offset survives
        // recomposition but starts at zero whenever this composable enters the composition again.
        Row(
            modifier = Modifier
                .horizontalScroll(rememberScrollState())
                .height(28.dp)
                .padding(start = 16.dp),
            horizontalArrangement = Arrangement.spacedBy(4.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Every chip gets the same `onFilterClick` and `deleteFiltersClick` callbacks.
            // Skipping manufacturer filters means a list made only of them leaves this row blank.
            for (filter in filters) {
                // Manufacturer filters are not shown in this row
                if (filter.filterType != FilterItemView.FilterType.MANUFACTURER) FilterPreviewView(
                    filter,
                    onFilterClick,
                    deleteFiltersClick
                )
            }
        }
    }
}
