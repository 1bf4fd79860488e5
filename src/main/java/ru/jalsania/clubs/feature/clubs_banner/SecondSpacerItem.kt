/*
 * Item content for a lazy list whose only child is an empty Spacer sized 8 dp in both width and
 * height.
 */
package ru.jalsania.clubs.feature.clubs_banner

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal val secondSpacerItem: @Composable LazyItemScope.() -> Unit = {
    Spacer(modifier = Modifier.size(8.dp))
}
