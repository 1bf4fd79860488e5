/*
 * One-off buyer card screen events: a demonstration question carrying a bundle, or the
 * demonstration itself.
 */
package ru.jalsania.stolichki.ui.card

import android.os.Bundle

sealed interface BuyerCardEvent {
    class ShowCardDemonstrationQuestion(val bundle: Bundle) : BuyerCardEvent
    object ShowCardDemonstration : BuyerCardEvent
}
