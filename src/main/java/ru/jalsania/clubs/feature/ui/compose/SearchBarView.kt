/*
 * Draws a fixed search bar: a rounded, outlined box with a light hint text from resources and a
 * search icon side by side. It keeps no state and takes no input or callbacks. Its only parameter
 * is a modifier for the outer column, and the preview renders it with the defaults.
 */
package ru.jalsania.clubs.feature.ui.compose

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import ru.jalsania.clubs.feature.ui.compose.styles.backgroundColor
import ru.jalsania.clubs.feature.ui.compose.styles.textColor
import ru.jalsania.clubs.R

@Composable
fun SearchBarView(modifier: Modifier = Modifier) {
    Column(
        modifier = modifier.fillMaxWidth()
    ) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .width(IntrinsicSize.Max)
                .padding(horizontal = 16.dp, vertical = 8.dp)
                .border(1.dp, backgroundColor, RoundedCornerShape(8.dp))
        ) {
            Row(modifier = Modifier.padding(horizontal = 16.dp)) {
                Text(
                    text = stringResource(id = R.string.searchQueryHint),
                    modifier = Modifier.fillMaxWidth(0.9f),
                    color = textColor,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Light
                )
                Icon(
                    painter = painterResource(id = R.drawable.ic_search),
                    contentDescription = "search_icon",
                    modifier = Modifier.fillMaxWidth(1f)
                )
            }
        }
    }
}

@[Composable Preview]
fun PreviewSearch() {
    SearchBarView()
}
