/*
 * Design-time preview entry point that renders inside the app's custom Theme wrapper for tooling
 * only.
 */
package ru.jalsania.stolichki.ui.compose_view

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import ru.jalsania.clubs.feature.ui.compose.custom_theme.Theme

@Preview
@Composable
fun PreviewVitaminGridItemView() {
    Theme {
    }
}
