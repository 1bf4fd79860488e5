package ru.jalsania.stolichki.ui.compose.view

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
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
import ru.jalsania.stolichki.ui.compose.theme.Mist
import ru.jalsania.stolichki.ui.compose.theme.Slate
import ru.jalsania.stolichki.ui.products.v2.filter_preview.controller.FilterItemView

/**
 * Chip for one entry in the filter preview. A NONE entry is the "clear all" chip, a CITY entry is
 * a fixed label, and every other type is a removable filter.
 */
@Composable
internal fun FilterPreviewView(
    view: FilterItemView,
    onFilterClick: (FilterItemView) -> Unit,
    clearAllFiltersClick: () -> Unit
) {
    val filterType = view.filterType
    val name = view.name
    // Each resource is a format template with the filter name inserted. NONE maps to an empty
    // string because its label is never drawn.
    val text = when (filterType) {
        FilterItemView.FilterType.NONE -> ""
        FilterItemView.FilterType.CITY -> {
            stringResource(id = R.string.filter_preview_filter_type_city)
                .format(name)
        }

        FilterItemView.FilterType.PHARMACY -> {
            stringResource(id = R.string.filter_preview_filter_type_pharmacy)
                .format(name)
        }

        FilterItemView.FilterType.PRICE_FROM -> {
            stringResource(id = R.string.filter_preview_filter_type_price_from)
                .format(name)
        }

        FilterItemView.FilterType.PRICE_TO -> {
            stringResource(id = R.string.filter_preview_filter_type_price_to)
                .format(name)
        }

        FilterItemView.FilterType.MANUFACTURER -> {
            stringResource(id = R.string.filter_preview_filter_type_manufacturer)
                .format(name)
        }

        FilterItemView.FilterType.MANUFACTURER_LINE -> {
            stringResource(id = R.string.filter_preview_filter_type_manufacturer_line)
                .format(name)
        }

        FilterItemView.FilterType.CATEGORY -> {
            stringResource(id = R.string.filter_preview_filter_type_category)
                .format(name)
        }

        FilterItemView.FilterType.FORM -> {
            stringResource(id = R.string.filter_preview_filter_type_form)
                .format(name)
        }

        FilterItemView.FilterType.DOSAGE -> {
            stringResource(id = R.string.filter_preview_filter_type_form)
                .format(name)
        }

        FilterItemView.FilterType.QUANTITY -> {
            stringResource(id = R.string.filter_preview_filter_type_form)
                .format(name)
        }

        FilterItemView.FilterType.PACKAGING -> {
            stringResource(id = R.string.filter_preview_filter_type_form)
                .format(name)
        }
    }
    // Modifier order matters here. The background also covers the 6dp horizontal padding.
    // Clickable comes after padding, so taps on those padded edges fall outside the click area.
    Box(
        modifier = Modifier
            .background(
                color = Mist,
                shape = RoundedCornerShape(76.dp)
            )
            .padding(horizontal = 6.dp)
            .height(28.dp)
            .clickable {
                // NONE clears all filters and CITY ignores taps. Every other type passes the view
                // to onFilterClick.
                if (filterType != FilterItemView.FilterType.NONE) {
                    if (filterType != FilterItemView.FilterType.CITY) {
                        onFilterClick(view)
                    }
                } else {
                    clearAllFiltersClick.invoke()
                }
            },
        contentAlignment = Alignment.e
    ) {
        Row(
            verticalAlignment = Alignment.k
        ) {
            // With no label, a NONE chip shows only the close icon.
            if (filterType != FilterItemView.FilterType.NONE) {
                Text(
                    text = text,
                    fontSize = 16.sp,
                    color = Graphite,
                    modifier = Modifier.fillMaxWidth(fraction = 1f),
                    fontWeight = FontWeight.c,
                )
                Spacer(
                    modifier = Modifier
                        .width(8.dp)
                )
            }
            // CITY gets no close icon, which matches its tap doing nothing.
            if (filterType != FilterItemView.FilterType.CITY) {
                Icon(
                    modifier = Modifier.size(20.dp),
                    painter = painterResource(id = R.drawable._ic_close_circle_filled),
                    contentDescription = null,
                    tint = Slate
                )
            }
        }
    }
}
