/*
 * Renders a search top bar whose text is read from valueState. Each value change is sent to
 * onAction as a SearchProductsQuery action, and the scan and voice buttons send their own actions.
 */
package ru.jalsania.stolichki.ui.manufacturer.compose

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import ru.jalsania.stolichki.R
import ru.jalsania.stolichki.ui.compose.view.SearchProductsTopBarView

private class SearchTopBarItem(
    val valueState: State<String>,
    val onAction: (ManufacturerAction) -> Unit,
    val enabled: Boolean,
) {

    @Composable
    fun LazyItemScope.Content() {
        // The purchase and compilations clicks get empty lambdas, so they send no action. The
        // enabled flag is fixed when the item is built, while the text is reread from State on
        // each recomposition.
        SearchProductsTopBarView(
            false,
            modifier = Modifier
                .padding(end = 16.dp),
            placeholder = stringResource(R.string.search_hint_categories),
            value = valueState.value,
            onValueChange = { onAction(ManufacturerAction.SearchProductsQuery(it)) },
            onScanClick = { onAction(ManufacturerAction.ScanBtnClicked) },
            onVoiceClick = { onAction(ManufacturerAction.VoiceBtnClicked) },
            onPurchaseClick = {},
            onCompilationsClick = {},
            isEnabled = enabled,
        )
    }
}
