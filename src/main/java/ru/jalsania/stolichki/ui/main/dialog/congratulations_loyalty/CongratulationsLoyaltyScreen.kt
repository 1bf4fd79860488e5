/*
 * Defines the Parcelable argument type that carries the dialog's card number.
 */
package ru.jalsania.stolichki.ui.main.dialog.congratulations_loyalty

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

class CongratulationsLoyaltyScreen {

    @Parcelize
    data class Params(val cardNumber: String) : Parcelable
}
