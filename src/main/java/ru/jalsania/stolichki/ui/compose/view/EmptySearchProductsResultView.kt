/*
 * Shows the empty state for a product search: a search icon, a bold heading and a hint line,
 * stacked and centred horizontally with 16dp gaps between them. The caller's modifier is extended
 * with full width and 8dp of top padding. A preview renders the view inside MainTheme.
 */
package ru.jalsania.stolichki.ui.compose.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import ru.jalsania.clubs.feature.ui.compose.custom_theme.MainTheme
import ru.jalsania.stolichki.R
import ru.jalsania.stolichki.ui.compose.theme.Slate

@Composable
fun EmptySearchProductsResultView(modifier: Modifier) = Column(
    modifier = modifier
        .fillMaxWidth()
        .padding(top = 8.dp),
    verticalArrangement = Arrangement.Center,
    horizontalAlignment = Alignment.CenterHorizontally,
) {
    // A null contentDescription marks the icon as decorative, so accessibility services skip it.
    Image(painter = painterResource(id = R.drawable.search_ic), contentDescription = null)

    Spacer(modifier = Modifier.size(16.dp))

    Text(
        text = stringResource(id = R.string.no_search_result),
        fontWeight = FontWeight.Bold,
        fontSize = 16.sp,
        color = Slate,
    )

    Spacer(modifier = Modifier.size(16.dp))

    // Column alignment centres only the text element itself. TextAlign.Center also centres each
    // line when the hint wraps onto several lines.
    Text(
        text = stringResource(id = R.string.try_change_search),
        fontWeight = FontWeight.Normal,
        fontSize = 14.sp,
        color = Slate,
        textAlign = TextAlign.Center,
    )
}

@Preview(name = "Custom")
@Composable
fun EmptySearchProductsResultViewPreview() {
    // The preview passes a bare Modifier, so only the padding and width set inside the view apply.
    MainTheme { EmptySearchProductsResultView(Modifier) }
}
