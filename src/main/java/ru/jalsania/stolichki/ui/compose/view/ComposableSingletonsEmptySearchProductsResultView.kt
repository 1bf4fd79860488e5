/*
 * Renders EmptySearchProductsResultView with 16.dp padding on both its left and right edges. The
 * block captures nothing, so one instance serves every composition.
 */
package ru.jalsania.stolichki.ui.compose.view

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object `ComposableSingletons$EmptySearchProductsResultViewKt` {
    val `lambda-1` = composableLambdaInstance(
        key = 1824805773,
        tracked = false,
        block = @Composable {
            EmptySearchProductsResultView(
                Modifier.padding(horizontal = 16.dp)
            )
        }
    )
}
