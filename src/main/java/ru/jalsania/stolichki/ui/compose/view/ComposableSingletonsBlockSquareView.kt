/*
 * Renders BlockSquareView with a bare Modifier and a BaseTypeVO named "card". The block captures
 * nothing, so its single instance is reused across compositions.
 */
package ru.jalsania.stolichki.ui.compose.view

import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier

import ru.jalsania.model.domain.cosmetic.vo.BaseTypeVO

object `ComposableSingletons$BlockSquareViewKt` {
    val `lambda-1` = composableLambdaInstance(
        key = 350596243,
        tracked = false,
        block = @Composable {
            BlockSquareView(
                modifier = Modifier,
                baseTypeVO = BaseTypeVO(name = "card")
            )
        }
    )
}
