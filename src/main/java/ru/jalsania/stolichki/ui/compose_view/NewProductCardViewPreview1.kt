/*
 * Defines a design-time preview for the product card that wraps its content in CustomTheme.
 */
package ru.jalsania.stolichki.ui.compose_view

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

import ru.jalsania.clubs.feature.ui.compose.custom_theme.CustomTheme

@Suppress("FunctionName")
@Preview
@Composable
internal fun NewProductCardViewPreview() {
    CustomTheme {
    }
}
