/*
 * Holds the parcelable arguments and result of the sort screen.
 */
package ru.jalsania.stolichki.ui.sorting

import android.os.Bundle
import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

object SortScreen {
    @Parcelize
    data class Params(val requestKey: String, val sortingType: Int) : Parcelable

    @Parcelize
    data class Result(val sortingType: Int) : Parcelable


    /**
     * Throws if the bundle is null or holds no Result under "sorting_result".
     */
    fun fromBundle(bundle: Bundle?) = bundle?.getParcelable<Result>("sorting_result")!!
}
