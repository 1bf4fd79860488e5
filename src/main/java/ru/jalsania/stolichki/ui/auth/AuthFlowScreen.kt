/*
 * Parcelable flow arguments; isRoot decides how exitFlow leaves the flow.
 */
package ru.jalsania.stolichki.ui.auth

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

class AuthFlowScreen {

    @Parcelize
    data class Params(
        val isRoot: Boolean,
    ) : Parcelable
}
