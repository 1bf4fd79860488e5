package ru.jalsania.clubs.feature.ui.compose

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

/**
 * A message in place of a list's items, e.g. when they failed to load.
 */
@Composable
fun MessageView(modifier: Modifier, message: String) {
    Text(text = message, textAlign = TextAlign.Center, modifier = modifier.padding(16.dp))
}
