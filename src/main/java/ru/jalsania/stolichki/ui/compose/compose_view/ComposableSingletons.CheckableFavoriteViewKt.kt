/*
 * Holds one composable lambda that lays out two CheckableFavoriteView instances in a Row on a
 * white rectangular background. The first gets false and the second gets true, so both states show
 * together.
 */
package ru.jalsania.stolichki.ui.compose.compose_view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp

object ComposableSingletonsCheckableFavoriteViewKt {
    // Preview: unchecked and checked favorite toggles side by side
    val lambda1: @Composable () -> Unit = {
        Row(Modifier.background(Color.White, RectangleShape)) {
            CheckableFavoriteView(false) {}
            // A 10 dp gap keeps the two views apart. Their trailing lambdas are empty, so tapping
            // either one does nothing.
            Spacer(Modifier.width(10.dp))
            CheckableFavoriteView(true) {}
        }
    }
}
