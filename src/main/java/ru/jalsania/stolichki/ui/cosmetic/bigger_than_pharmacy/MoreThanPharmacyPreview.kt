package ru.jalsania.stolichki.ui.cosmetic.bigger_than_pharmacy

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import ru.jalsania.clubs.feature.ui.compose.custom_theme.MainTheme

@Preview
@Composable
fun MoreThanPharmacyPreview() {
    // The content block is empty, so the preview shows nothing from inside MainTheme.
    MainTheme {
    }
}
