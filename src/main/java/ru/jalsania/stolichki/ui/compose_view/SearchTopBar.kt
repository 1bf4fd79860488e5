/*
 * Draws a 56dp white top bar holding a rounded search field that takes the leftover width,
 * followed by two 42dp square buttons for filters and the menu. It keeps no state. Each tap goes
 * to one of the three lambdas the caller supplies. The search field is not a text input: it is an
 * icon and a label, both clickable, so onSearchClick must open whatever real search UI is wanted.
 */
package ru.jalsania.stolichki.ui.compose_view

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import ru.jalsania.clubs.feature.ui.compose.custom_theme.CustomTheme
import ru.jalsania.stolichki.R

@Composable
fun SearchTopBar(
    onSearchClick: () -> Unit,
    onFilterClick: () -> Unit,
    onMenuClick: () -> Unit
) {
    // The first child takes all leftover width through weight, so SpaceBetween has no free space
    // to share out. The visible gaps between the three parts come only from the filter button's
    // 8dp horizontal padding.
    Row(
        modifier = Modifier
            .height(56.dp)
            .fillMaxWidth(1f)
            .background(Color.White)
            .padding(horizontal = 16.dp, vertical = 0.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Weight gives the field the width left after the outer 32dp padding, the two 42dp buttons
        // and the filter button's 16dp of padding. For example, on a 360dp-wide screen that is 360
        // - 32 - 84 - 16 = 228dp.
        Row(
            modifier = Modifier
                .weight(1f)
                .background(colorResource(R.color.searchbarEditTextBackground), RoundedCornerShape(10.dp))
                .height(40.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start,
        ) {
            // Only the icon and the label are clickable, not the whole field, so taps on the empty
            // part of the field to the right of the label do nothing. Padding comes before
            // clickable, so the 16dp start gap is outside the tap area.
            Icon(
                painter = painterResource(id = R.drawable.icFeaturedPlayList),
                contentDescription = null,
                modifier = Modifier
                    .padding(start = 16.dp)
                    .clickable { onSearchClick() },
                tint = Color(0xFF159866)
            )
            // This has the same tap behaviour as the icon and calls the same callback, so both
            // parts of the field act as one search button.
            Text(
                text = stringResource(id = R.string.enter_the_place_name),
                modifier = Modifier
                    .padding(start = 16.dp)
                    .clickable { onSearchClick() },
                style = TextStyle(
                    color = colorResource(id = R.color.grey),
                    fontSize = 16.sp
                )
            )
        }

        // Padding is applied before background, so 8dp on each side stays white and the shaded
        // square behind the icon is exactly 42dp wide.
        Row(
            modifier = Modifier
                .padding(horizontal = 8.dp, vertical = 0.dp)
                .background(colorResource(R.color.searchbarEditTextBackground), RoundedCornerShape(10.dp))
                .height(40.dp)
                .width(42.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.End,
        ) {
            // Color.Unspecified draws the drawable in its own colours, unlike the search icon,
            // which is tinted with a fixed colour.
            Icon(
                painter = painterResource(id = R.drawable.ic_offer),
                contentDescription = null,
                modifier = Modifier
                    .clickable { onFilterClick() },
                tint = Color.Unspecified
            )
        }

        // This button has no padding of its own, so it sits directly against the bar's 16dp end
        // padding.
        Row(
            modifier = Modifier
                .background(colorResource(R.color.searchbarEditTextBackground), RoundedCornerShape(10.dp))
                .height(40.dp)
                .width(42.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.End,
        ) {
            Icon(
                painter = painterResource(id = R.drawable.ic_drawer_menu),
                contentDescription = null,
                modifier = Modifier.clickable { onMenuClick() },
                tint = Color.Unspecified
            )
        }
    }
}

@Preview
@Composable
private fun SearchTopBarPreview() {
    // The bar reads colours, strings and drawables from resources, and here it is wrapped in the
    // app theme. The no-op lambdas make every tap in the preview do nothing.
    CustomTheme {
        SearchTopBar({}, {}, {})
    }
}
