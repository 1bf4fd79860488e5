/*
 * Holds the parcelable types the captcha screen exchanges: launch parameters coming in, and a
 * token result going out.
 */
package ru.jalsania.stolichki.ui.captcha.yandex

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

class YaCaptchaScreen {
    @Parcelize
    sealed class Result : Parcelable {
        @Parcelize
        class Ok(val token: String) : Result()
    }

    @Parcelize
    data class Params(
        val requestKey: String,
        val url: String,
    ) : Parcelable
}
