/*
 * Collector that EventTransformFlow puts in front of each downstream collector: it reads the view
 * model's pending event, runs the paging data through b with the apply function for that event,
 * and forwards the result.
 */
package ru.jalsania.stolichki.ui.profile.favorite

import androidx.paging.PagingData
import androidx.paging.b
import kotlinx.coroutines.flow.FlowCollector
import ru.jalsania.core.ListItemModel
import ru.jalsania.stolichki.ui.products.ProductItemViewEvent

// Applies the pending product event to every paging data before passing it downstream.
class EventTransformCollector<T>(
    val downstream: FlowCollector<PagingData<ListItemModel>>,
    val viewModel: FavoriteProductsViewModel,
) : FlowCollector<T> {
    override suspend fun emit(
        value: T,
    ) {
        @Suppress("UNCHECKED_CAST")
        var data = (value as PagingData<ListItemModel>)
        // pendingEvent must be non-null whenever a value arrives, or the !! throws. Event types
        // other than the two handled here leave the data unchanged.
        when (val event = viewModel.pendingEvent!!) {
        is ProductItemViewEvent.UpdateFavoritesAndFactCartEvent -> { data = data.b { it.applyFavoritesAndFactCart(event) } }
        is ProductItemViewEvent.ChangeProduct -> { data = data.b { it.applyChangeProduct(event) } }
        else -> Unit
        }
        downstream.emit(data)
    }
}
