/*
 * Contract for opening the auth-required dialog: Params carries the request key the result is
 * posted under, and Result, stored under ARGUMENT, tells whether the user chose to authorize.
 */
package ru.jalsania.stolichki.ui.auth.auth_require

import android.os.Bundle
import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

class AuthRequireScreen {

    @Parcelize
    data class Params(
        val requestKey: String
    ) : Parcelable

    @Parcelize
    data class Result(
        val isAuthAction: Boolean
    ) : Parcelable {
        companion object {
            const val ARGUMENT = "auth_require_result"
        }
    }

    companion object {
        /**
         * A null bundle, or one without a Result, yields isAuthAction = false, so a plain
         * dismissal reads as declined.
         */
        fun resultFromBundle(bundle: Bundle?): Result =
            bundle?.getParcelable(Result.ARGUMENT) ?: Result(isAuthAction = false)
    }

}
