/*
 * Parcelable data for the card chooser dialog: the card list, preselected index and request key go
 * in, and the chosen code comes out.
 */
package ru.jalsania.stolichki.ui.profile.receipt.dialog

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

class CardChooserDialogScreen {

    @Parcelize
    data class Params(
        val cards: List<String>,
        val checkedIndex: Int,
        val requestKey: String
    ) : Parcelable

    @Parcelize
    data class Result(
        val code: String
    ) : Parcelable
}
