/*
 * Hands a prepared share Intent to the screen as an event.
 */
package ru.jalsania.stolichki.ui.promotion.details

import android.content.Intent

internal suspend fun PromotionDetailsViewModel.sharePromotion(sendIntent: Intent) {
    events.send(PromotionDetailsEvent.ShareEvent(sendIntent))
}
