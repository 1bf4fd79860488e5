/*
 * Renders one rounded chip for a single active filter. The label comes from picking a format
 * string by filterType and inserting view.name into it. NONE works as a "clear all" chip: it shows
 * no label, only the close icon. A tap is dispatched by type. NONE calls clearAllFiltersClick,
 * CITY does nothing, and every other type passes the item to onFilterClick. The CITY chip also
 * hides its close icon, so it shows as a filter that cannot be removed from here.
 */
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

@Composable
internal fun FilterPreviewView(
    view: FilterItemView,
    onFilterClick: (FilterItemView) -> Unit,
    clearAllFiltersClick: () -> Unit
) {
    val filterType = view.filterType
    val name = view.name
    // The when is exhaustive over FilterType, so a new enum value will not compile until it gets a
    // branch here. Each non-NONE branch substitutes name into its localized format string. For
    // example, a PRICE_TO chip with name "500" puts "500" wherever the price-to title's
    // placeholder sits.
    val text = when (filterType) {
        // NONE never displays this empty label, because the Text below is skipped for NONE.
        FilterItemView.FilterType.NONE -> ""
        FilterItemView.FilterType.CITY -> {
            stringResource(id = R.string.filter_preview_city_title)
                .format(name)
        }

        FilterItemView.FilterType.PHARMACY -> {
            stringResource(id = R.string.filter_preview_pharmacy_title)
                .format(name)
        }

        FilterItemView.FilterType.PRICE_FROM -> {
            stringResource(id = R.string.filter_preview_price_from_title)
                .format(name)
        }

        FilterItemView.FilterType.PRICE_TO -> {
            stringResource(id = R.string.filter_preview_price_to_title)
                .format(name)
        }

        FilterItemView.FilterType.MANUFACTURER -> {
            stringResource(id = R.string.filter_preview_manufacturer_title)
                .format(name)
        }

        FilterItemView.FilterType.MANUFACTURER_LINE -> {
            stringResource(id = R.string.filter_preview_manufacturer_lines_title)
                .format(name)
        }

        FilterItemView.FilterType.CATEGORY -> {
            stringResource(id = R.string.filter_preview_category_title)
                .format(name)
        }

        FilterItemView.FilterType.FORM -> {
            stringResource(id = R.string.filter_preview_form_title)
                .format(name)
        }

        FilterItemView.FilterType.DOSAGE -> {
            stringResource(id = R.string.filter_preview_dosage_title)
                .format(name)
        }

        FilterItemView.FilterType.QUANTITY -> {
            stringResource(id = R.string.filter_preview_quantity_title)
                .format(name)
        }

        FilterItemView.FilterType.PACKAGING -> {
            stringResource(id = R.string.filter_preview_packaging_title)
                .format(name)
        }
    }
    // Modifier order matters here. The Mist background is drawn before the padding, so the pill
    // covers the 6dp side insets. The 76dp corner radius is far more than half of the 28dp height,
    // which gives fully rounded ends. The clickable comes after the padding, so the touch area is
    // the inner region without the side insets.
    Box(
        modifier = Modifier
            .background(
                color = Mist,
                shape = RoundedCornerShape(76.dp)
            )
            .padding(horizontal = 6.dp)
            .height(28.dp)
            .clickable {
                // NONE clears every filter, CITY is ignored, and any other type reports this
                // specific item to the caller.
                if (filterType != FilterItemView.FilterType.NONE) {
                    if (filterType != FilterItemView.FilterType.CITY) {
                        onFilterClick(view)
                    }
                } else {
                    clearAllFiltersClick.invoke()
                }
            },
        contentAlignment = Alignment.Center
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Real filters get their label followed by an 8dp gap before the icon. The NONE chip
            // shows the close icon alone.
            if (filterType != FilterItemView.FilterType.NONE) {
                Text(
                    text = text,
                    fontSize = 16.sp,
                    color = Graphite,
                    modifier = Modifier.fillMaxWidth(fraction = 1f),
                    fontWeight = FontWeight.W300,
                )
                Spacer(
                    modifier = Modifier
                        .width(8.dp)
                )
            }
            // The close icon is hidden only for CITY, which matches the click handler that ignores
            // CITY taps.
            if (filterType != FilterItemView.FilterType.CITY) {
                Icon(
                    modifier = Modifier.size(20.dp),
                    painter = painterResource(id = R.drawable.ic_close_circle_filled),
                    contentDescription = null,
                    tint = Slate
                )
            }
        }
    }
}
