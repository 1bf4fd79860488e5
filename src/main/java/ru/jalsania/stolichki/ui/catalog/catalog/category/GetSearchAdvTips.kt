/*
 * Loads search adv tips into listProperty, falling back to an empty list when the call yields no
 * result.
 */
package ru.jalsania.stolichki.ui.catalog.catalog.category

import ru.jalsania.core.coroutines.getOrDefault

suspend fun CatalogViewModel.getSearchAdvTips() {
    state.listProperty.setValue(
        productInteractor.getSearchAdvTips()
            .getOrDefault(emptyList())
    )
}
