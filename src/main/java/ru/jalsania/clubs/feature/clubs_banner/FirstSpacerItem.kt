/*
 * Lazy list item content that emits only an empty 8 dp square Spacer, usable wherever a
 * LazyItemScope item lambda is expected.
 */
package ru.jalsania.clubs.feature.clubs_banner

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal val firstSpacerItem: @Composable LazyItemScope.() -> Unit = {
    Spacer(modifier = Modifier.size(8.dp))
}
