/*
 * Defines a private composable lambda that renders StrikeThroughTextView with a fixed new price of
 * 399 and an old price of 599.
 */
package ru.jalsania.stolichki.ui.compose.compose_view

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

private val content =
    @Composable {
        StrikeThroughTextView(newPrice = 399, oldPrice = 599, modifier = Modifier.padding(16.dp))
    }
