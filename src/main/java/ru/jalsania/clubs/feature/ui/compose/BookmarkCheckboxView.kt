/*
 * Draws a category as a small coloured tag that passes its click on to the caller.
 */
package ru.jalsania.clubs.feature.ui.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import ru.jalsania.clubs.domain.club_category.vo.ClubCategoryVO

/**
 * The article card's category mark: the category's title on its colour; a click opens the
 * category.
 */
@Composable
fun BookmarkCheckboxView(mark: ClubCategoryVO, onClick: () -> Unit) {
    // The modifier order puts the rounded background and the click area outside the padding, so
    // the whole coloured tag responds to taps; the text stays dark grey whatever the category's
    // colour.
    Text(
        text = mark.title,
        color = Color(0xFF333333),
        fontSize = 14.sp,
        modifier = Modifier
            .background(Color(parseHexColor(mark.color)), RoundedCornerShape(6.dp))
            .clickable(onClick = onClick)
            .padding(horizontal = 8.dp, vertical = 4.dp),
    )
}
