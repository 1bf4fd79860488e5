/*
 * Draws a loading footer: a small progress spinner with the Russian text "Loading more
 * products...", centred vertically in a row with 8 dp of vertical padding.
 */
package ru.jalsania.stolichki.ui.manufacturer.compose

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
internal fun LoadingView() {
    Row(
        modifier = Modifier.padding(
            vertical = 8.dp
        ),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The spinner is 20 dp inside 4 dp of padding, so it is 28 dp across; the text then gets 8
        // dp before it and 4 dp after it.
        CircularProgressIndicator(modifier = Modifier.padding(4.dp).size(20.dp))
        Text(
            modifier = Modifier.padding(start = 8.dp, end = 4.dp),
            text = "Загружаем ещё товары...",
        )
    }
}
