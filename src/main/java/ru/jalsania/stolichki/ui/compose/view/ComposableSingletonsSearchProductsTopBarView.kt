/*
 * Holds five reusable composable blocks. Four each draw one decorative Icon with a null
 * contentDescription, and the fifth renders SearchProductsTopBarView with fixed arguments.
 * composableLambdaInstance creates each once under its own key, and none captures anything, so
 * every composition shares the same instances.
 */
package ru.jalsania.stolichki.ui.compose.view

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import ru.jalsania.stolichki.R
import ru.jalsania.stolichki.ui.compose.theme.Graphite
import ru.jalsania.stolichki.ui.compose.theme.Slate

object `ComposableSingletons$SearchProductsTopBarViewKt` {
    val `lambda-1` = composableLambdaInstance(
        key = -496825949,
        tracked = false,
        block = @Composable {
            Icon(
                painter = painterResource(id = R.drawable.ic_close_12x12),
                contentDescription = null,
                tint = Graphite
            )
        }
    )

    val `lambda-2` = composableLambdaInstance(
        key = -32365725,
        tracked = false,
        block = @Composable {
            // Only the search icon is tinted Slate; the close, back-arrow and voice icons use
            // Graphite.
            Icon(
                painter = painterResource(id = R.drawable.ic_search_16x16),
                contentDescription = null,
                tint = Slate
            )
        }
    )

    val `lambda-3` = composableLambdaInstance(
        key = 401161151,
        tracked = false,
        block = @Composable {
            Icon(
                painter = painterResource(id = R.drawable.ic_arrow_back_10x8),
                contentDescription = null,
                tint = Graphite
            )
        }
    )

    val `lambda-4` = composableLambdaInstance(
        key = -1248739046,
        tracked = false,
        block = @Composable {
            Icon(
                painter = painterResource(id = R.drawable.ic_voice_16x18),
                contentDescription = null,
                tint = Graphite
            )
        }
    )

    val `lambda-5` = composableLambdaInstance(
        key = 1386527421,
        tracked = false,
        block = @Composable {
            // isPreviewMode and runBackPress are true and openSearch is false. The 16.dp padding
            // applies only at the end edge, which is the right side in left-to-right layouts and
            // the left side in right-to-left ones.
            SearchProductsTopBarView(
                isPreviewMode = true,
                openSearch = false,
                modifier = Modifier.padding(end = 16.dp),
                pageTitle = "Поиск товаров",
                searchText = "",
                backPressed = { },
                clearText = { },
                openSearchField = { },
                openVoiceRecognition = { },
                textChanged = { },
                runBackPress = true
            )
        }
    )
}
