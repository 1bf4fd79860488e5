/*
 * Describes the contract of a dialog: Params carries the request key, and Result reports either a
 * picked pharmacy or a request to choose another one.
 */
package ru.jalsania.stolichki.ui.cart.modal

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.jalsania.model.domain.pharmacy.vo.PharmacyCartVO

class PharmacyCartRecentDialogScreen {

    @Parcelize
    data class Params(
        val requestKey: String,
    ) : Parcelable

    @Parcelize
    sealed class Result : Parcelable {
        @Parcelize
        data class SelectedPharmacy(val selectedPharmacy: PharmacyCartVO) : Result()

        @Parcelize
        object ChooseAnotherPharmacy : Result()
    }
}
