/*
 * Defines a sealed event type whose only case, ShowCard, holds a nullable bundle and a screen key.
 */
package ru.jalsania.stolichki.ui.card.demonstration

import android.os.Bundle

sealed interface CardDemonstrationQuestionEvent {

    class ShowCard(val bundle: Bundle?, val screenKey: String) : CardDemonstrationQuestionEvent
}
