/*
 * Wraps each speech recognizer callback as a parcelable value. Three objects signal state changes
 * with no data, and three classes carry an error code or a nullable result bundle.
 */
package ru.jalsania.stolichki.ui.products.speech_recognition

import android.os.Bundle
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

interface GoogleSpeechRecognitionCallbacks : Parcelable {
    @Parcelize
    object ReadyForSpeech : GoogleSpeechRecognitionCallbacks

    @Parcelize
    object BeginningOfSpeech : GoogleSpeechRecognitionCallbacks

    @Parcelize
    object EndOfSpeech : GoogleSpeechRecognitionCallbacks

    @Parcelize
    class Error(val code: Int) : GoogleSpeechRecognitionCallbacks

    @Parcelize
    class Results(val results: Bundle?) : GoogleSpeechRecognitionCallbacks

    @Parcelize
    class PartialResults(val results: Bundle?) : GoogleSpeechRecognitionCallbacks
}
