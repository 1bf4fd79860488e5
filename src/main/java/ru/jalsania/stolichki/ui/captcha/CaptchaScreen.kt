/*
 * Holds the parcelable params, a single URL, for the captcha screen.
 */
package ru.jalsania.stolichki.ui.captcha

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

class CaptchaScreen {

    @Parcelize
    data class Params(
        val url: String
    ) : Parcelable
}
