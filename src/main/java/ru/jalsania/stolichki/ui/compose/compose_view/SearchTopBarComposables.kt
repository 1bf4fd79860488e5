package ru.jalsania.stolichki.ui.compose.compose_view

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable

/**
 * Sample search bar with smart search on; all three callbacks do nothing.
 */
val searchTopBarComposable: @Composable () -> Unit = {
    Column {
        SearchTopBar(
            onScanBarcode = SearchTopBarLambda1.instance,
            onSpeechToText = SearchTopBarLambda2.instance,
            onQueryChanged = SearchTopBarLambda3.instance,
            isSmartSearchEnabled = true,
        )
    }
}
