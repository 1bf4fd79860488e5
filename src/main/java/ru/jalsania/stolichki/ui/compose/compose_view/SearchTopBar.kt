/*
 * Draws a fixed-height white top bar with a rounded search field on the left and square action
 * buttons on the right, and reports taps only through the three callbacks passed in. The search
 * field takes whatever width the buttons leave. The filter button is always shown, while the extra
 * button appears only when showExtraButton is true. The composable holds no state, so the caller
 * decides what each tap does and whether the extra button is shown.
 */
package ru.jalsania.stolichki.ui.compose.compose_view

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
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
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import ru.jalsania.clubs.feature.ui.compose.custom_theme.MainTheme
import ru.jalsania.stolichki.R

/**
 * Each callback is invoked only from a click modifier, never during composition.
 */
@Composable
fun SearchTopBar(
    onSearchClick: () -> Unit,
    onFilterClick: () -> Unit,
    onExtraClick: () -> Unit,
    showExtraButton: Boolean
) {
    // The weighted search row absorbs all free width, so SpaceBetween has no spare space left to
    // spread.
    Row(
        modifier = Modifier
            .height(56.dp)
            .fillMaxWidth()
            .background(Color.White, RectangleShape)
            .padding(horizontal = 16.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight(1f) gives the search field the width that remains after the buttons and spacers.
        // For example, a 360dp screen minus 32dp of padding leaves 328dp, and with the extra
        // button the field gets 328 - 8 - 42 - 8 - 42 = 228dp.
        Row(
            modifier = Modifier
                .weight(1f)
                .background(
                    colorResource(R.color.bg_product),
                    RoundedCornerShape(10.dp)
                )
                .height(40.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The icon and the text each carry their own clickable, so taps on the empty part of
            // the rounded field do not call onSearchClick.
            Icon(
                painter = painterResource(id = R.drawable.search_v3),
                contentDescription = null,
                modifier = Modifier
                    .padding(start = 16.dp)
                    .clickable { onSearchClick.invoke() },
                tint = Color(0xFF159866)
            )
            // The hint is static text rather than an input, and tapping it only calls
            // onSearchClick.
            Text(
                text = stringResource(id = R.string.search_hint),
                modifier = Modifier
                    .padding(start = 16.dp)
                    .clickable { onSearchClick.invoke() },
                style = TextStyle(color = colorResource(R.color.secondary_text), fontSize = 16.sp),
            )
        }
        // Adds an 8dp gap between the search field and the filter button.
        Spacer(modifier = Modifier.width(8.dp))
        // A fixed 42x40dp box that centres the filter icon.
        Row(
            modifier = Modifier
                .background(
                    colorResource(R.color.bg_product),
                    RoundedCornerShape(10.dp)
                )
                .height(40.dp)
                .width(42.dp),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Color.Unspecified draws the drawable in its own colours, unlike the fixed tint on
            // the search icon.
            Icon(
                painter = painterResource(id = R.drawable.filter_sort_v3),
                contentDescription = null,
                modifier = Modifier
                    .clickable { onFilterClick.invoke() },
                tint = Color.Unspecified
            )
        }
        // The spacer and the button are emitted together. When the flag is false, neither is
        // composed and the search field widens by 50dp.
        if (showExtraButton) {
            Spacer(modifier = Modifier.width(8.dp))
            Row(
                modifier = Modifier
                    .background(
                        colorResource(R.color.bg_product),
                        RoundedCornerShape(10.dp)
                    )
                    .height(40.dp)
                    .width(42.dp),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Icon(
                    painter = painterResource(id = R.drawable.schedule_v3),
                    contentDescription = null,
                    modifier = Modifier
                        .clickable { onExtraClick.invoke() },
                    tint = Color.Unspecified
                )
            }
        }
    }
}

/**
 * The preview passes no-op callbacks and true, so all three controls are rendered.
 */
@Preview(showBackground = true)
@Composable
fun SearchTopBarPreview() {
    MainTheme {
        SearchTopBar({}, {}, {}, true)
    }
}
