/*
 * Groups the parcelable values the speech screen takes and returns: the request key it is opened
 * with, and the recognized text.
 */
package ru.jalsania.stolichki.ui.products.speech_recognition

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

class SpeechRecognitionScreen {
    @Parcelize
    data class Result(
        val text: String
    ) : Parcelable

    @Parcelize
    data class Params(
        val requestKey: String
    ) : Parcelable
}
