/*
 * Passes the description's expanded state to the list as a view event.
 */
package ru.jalsania.stolichki.ui.promotion.details

internal suspend fun PromotionDetailsViewModel.setDescriptionLengthSelector(isExpanded: Boolean) {
    sendListViewEvent(PromotionDetailsListViewEvent.SetPromotionSelectorLength(isExpanded))
}
