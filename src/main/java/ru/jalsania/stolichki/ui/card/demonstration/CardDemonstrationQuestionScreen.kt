/*
 * Holds this screen's parcelable launch parameters: a single request key.
 */
package ru.jalsania.stolichki.ui.card.demonstration

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

class CardDemonstrationQuestionScreen {
    @Parcelize
    data class Params(val requestKey: String) : Parcelable
}
