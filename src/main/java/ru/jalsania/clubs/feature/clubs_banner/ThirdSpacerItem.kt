/*
 * Empty 8 dp square Spacer wrapped as LazyItemScope item content, so a lazy list can add it
 * directly as a row.
 */
package ru.jalsania.clubs.feature.clubs_banner

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal val thirdSpacerItem: @Composable LazyItemScope.() -> Unit = {
    Spacer(modifier = Modifier.size(8.dp))
}
