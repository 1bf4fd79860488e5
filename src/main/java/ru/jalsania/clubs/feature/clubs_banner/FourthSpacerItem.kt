/*
 * Lazy list item lambda drawing nothing but an 8 dp by 8 dp empty Spacer, identical in output to
 * the other spacer items.
 */
package ru.jalsania.clubs.feature.clubs_banner

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal val fourthSpacerItem: @Composable LazyItemScope.() -> Unit = {
    Spacer(modifier = Modifier.size(8.dp))
}
