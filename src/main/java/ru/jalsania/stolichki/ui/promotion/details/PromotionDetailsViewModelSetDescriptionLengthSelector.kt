package ru.jalsania.stolichki.ui.promotion.details

suspend fun PromotionDetailsViewModel.setDescriptionLengthSelector(isExpanded: Boolean) {
    // Forwards the expanded flag to the list view as an event.
    sendEvent(PromotionDetailsListViewEvent.SetPromotionSelectorLength(isExpanded))
}
