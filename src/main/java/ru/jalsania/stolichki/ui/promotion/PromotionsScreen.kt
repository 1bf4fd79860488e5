/*
 * Wraps the parcelable arguments of the promotions screen, which carry only a pharmacy id.
 */
package ru.jalsania.stolichki.ui.promotion

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

class PromotionsScreen {

    @Parcelize
    data class Params(val pharmacyId: Long) : Parcelable
}
