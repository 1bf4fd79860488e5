/*
 * Draws the pageTitle_pku string resource as centred Rose text in a reusable composable block.
 * Because the text comes from a string resource, what is shown follows the device locale.
 */
package ru.jalsania.stolichki.ui.compose.view

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import ru.jalsania.stolichki.R
import ru.jalsania.stolichki.ui.compose.theme.Rose

object `ComposableSingletons$PkuViewKt` {
    val `lambda-1` = composableLambdaInstance(
        key = -1718725385,
        tracked = false,
        block = @Composable {
            // The 6.dp horizontal padding applies to each side. 12.sp scales with the user's font
            // size setting, and FontWeight(500) is the medium weight.
            Text(
                text = stringResource(R.string.pageTitle_pku),
                modifier = Modifier.padding(horizontal = 6.dp),
                color = Rose,
                fontSize = 12.sp,
                fontWeight = FontWeight(500),
                textAlign = TextAlign.Center
            )
        }
    )
}
