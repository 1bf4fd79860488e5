/*
 * Holds the parcelable result of this screen, a flag telling whether the bonus was accepted.
 */
package ru.jalsania.stolichki.ui.loyalty.points.promocode

import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred
import kotlinx.parcelize.Parcelize

@StabilityInferred(parameters = 0)
class BonusActivationScreen {

    @StabilityInferred(parameters = 0)
    @Parcelize
    data class Result(
        val isAccepted: Boolean
    ) : Parcelable
}
