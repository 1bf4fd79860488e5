/*
 * Turns each change notification from the filters interactor into a true emission on the view
 * model's notifyDataSetChangedEvent.
 */
package ru.jalsania.stolichki.ui.promotion.details

import kotlinx.coroutines.flow.collectLatest

suspend fun subscribeFiltersUpdate(viewModel: PromotionDetailsViewModel) = viewModel.filtersV2Interactor
    .createNotifyDataSetChangedEvent
    .collectLatest {
        viewModel.notifyDataSetChangedEvent.emit(true)
    }
