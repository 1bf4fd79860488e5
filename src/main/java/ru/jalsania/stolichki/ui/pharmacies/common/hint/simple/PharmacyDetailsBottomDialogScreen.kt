/*
 * Holds the parcelable input and result types of the pharmacy details dialog, and reads that
 * result back out of a returned Bundle.
 */
package ru.jalsania.stolichki.ui.pharmacies.common.hint.simple

import android.os.Bundle
import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

import ru.jalsania.model.domain.pharmacy.vo.PharmacyVO

object PharmacyDetailsBottomDialogScreen {

    @Parcelize
    data class Params(
        val resultKey: String,
        val resultKeyAuth: String,
        val pharmacy: PharmacyVO,
        val isSelectPharmacyBtnVisible: Boolean
    ) : Parcelable

    @Parcelize
    data class Result(
        val isDismissed: Boolean,
        val isFavoriteChanged: Boolean,
        val isPharmacySelected: Boolean,
        val pharmacyVO: PharmacyVO
    ) : Parcelable

    /**
     * Throws a NullPointerException when the bundle is null or holds no Result under this key.
     */
    fun getResultFromBundle(bundle: Bundle?): Result =
        bundle?.getParcelable<Result>("pharmacy_details_arg_result")!!
}
