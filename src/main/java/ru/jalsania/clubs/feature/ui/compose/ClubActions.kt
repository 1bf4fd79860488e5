/*
 * Shows one tappable text for each of the club's categories in a horizontally scrolling row, with
 * the selected category in bold.
 */
package ru.jalsania.clubs.feature.ui.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import ru.jalsania.clubs.domain.club.vo.ClubVO

/**
 * The club's categories in a row, the selected one in bold; a category opens through onClick with
 * the club's and the category's ids.
 */
@Composable
fun ClubActions(club: ClubVO, selectedCategoryId: Int, onClick: (Int, Int) -> Unit) {
    // The scroll state is remembered, so the row keeps its scroll position across recompositions.
    Row(
        modifier = Modifier.horizontalScroll(rememberScrollState()).padding(16.dp),
        horizontalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        // If selectedCategoryId matches no category, every title stays at normal weight; a tap
        // reports the club id first, then the category id.
        club.categories.forEach { category ->
            Text(
                text = category.title,
                fontWeight = if (category.id == selectedCategoryId) FontWeight.W600 else FontWeight.Normal,
                modifier = Modifier.clickable { onClick(club.id, category.id) },
            )
        }
    }
}
