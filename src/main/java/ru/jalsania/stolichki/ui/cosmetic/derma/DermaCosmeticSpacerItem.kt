/*
 * Adds a blank 60 dp by 60 dp space as a lazy list item, with no content of its own.
 */
package ru.jalsania.stolichki.ui.cosmetic.derma

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun LazyItemScope.DermaCosmeticSpacerItem() {
    Spacer(Modifier.size(60.dp))
}
