/*
 * Draws two 10x16 drawables as Icons tinted Graphite, each wrapped in its own composable block.
 * composableLambdaInstance builds each block once, so every composition reuses the same instance
 * instead of allocating a new lambda.
 */
package ru.jalsania.stolichki.ui.compose.view

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.res.painterResource

import ru.jalsania.stolichki.R
import ru.jalsania.stolichki.ui.compose.theme.Graphite

object `ComposableSingletons$AddToCardBtnViewKt` {
    /**
     * Both icons pass contentDescription = null, so accessibility services treat them as
     * decorative. The second block differs from this one only in its drawable.
     */
    val `lambda-1` = composableLambdaInstance(
        key = -407645068,
        tracked = false,
        block = @Composable {
            Icon(
                painter = painterResource(id = R.drawable.ic_arrow_left_10x16),
                contentDescription = null,
                tint = Graphite
            )
        }
    )

    val `lambda-2` = composableLambdaInstance(
        key = 1196593451,
        tracked = false,
        block = @Composable {
            Icon(
                painter = painterResource(id = R.drawable.ic_arrow_ru_10x16),
                contentDescription = null,
                tint = Graphite
            )
        }
    )
}
