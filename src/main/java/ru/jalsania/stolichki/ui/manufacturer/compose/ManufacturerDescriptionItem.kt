/*
 * Draws the manufacturer description as a lazy-list item, taking the current ManufacturerVO from a
 * Compose State each time the item composes.
 */
package ru.jalsania.stolichki.ui.manufacturer.compose

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import ru.jalsania.model.domain.manufacturer.vo.ManufacturerVO
import ru.jalsania.stolichki.ui.compose.view.ManufacturerDescriptionView

internal class ManufacturerDescriptionItem(val manufacturerState: State<ManufacturerVO>) :
    @Composable
    (LazyItemScope.() -> Unit) {
    @Composable
    override fun invoke(scope: LazyItemScope) {
        // Reading manufacturerState.value during composition subscribes this item to the state, so
        // a new value recomposes it; the LazyItemScope argument is not used.
        ManufacturerDescriptionView(
            modifier = Modifier.padding(
                start = 16.dp,
                top = 8.dp,
                end = 16.dp
            ),
            manufacturer = manufacturerState.value
        )
    }
}
