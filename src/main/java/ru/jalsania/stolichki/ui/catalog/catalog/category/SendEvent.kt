/*
 * Lets non-suspending callers send a catalog event by launching the send in viewModelScope.
 */
package ru.jalsania.stolichki.ui.catalog.catalog.category

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

internal fun CatalogViewModel.sendEvent(catalogEvent: CatalogEvent) {
    viewModelScope.launch {
        eventChannel.send(catalogEvent)
    }
}
