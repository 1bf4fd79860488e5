/*
 * Renders a JsonPageView from the current value of itemState. Each item click arrives with its
 * index and compilation title, and is sent to onAction as a JsonItemClicked action.
 */
package ru.jalsania.stolichki.ui.manufacturer.compose

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import ru.jalsania.stolichki.ui.compose.view.JsonPageView

private class PaddedJsonPageItem(
    val itemState: State<JsonPageItemView>,
    val onAction: (ManufacturerAction) -> Unit,
) {

    @Composable
    fun LazyItemScope.Content() {
        JsonPageView(
            modifier = Modifier
                .padding(0.dp, 0.dp, 0.dp, 0.dp),
            itemState = itemState.value,
            onItemClick = { index, compilationTitle ->
                onAction(ManufacturerAction.JsonItemClicked(index, compilationTitle))
            },
        )
    }
}
