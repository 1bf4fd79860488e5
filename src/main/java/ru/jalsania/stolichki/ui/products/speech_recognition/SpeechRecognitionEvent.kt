/*
 * Lists the events the speech recognition screen handles: wrapped recognizer callbacks, permission
 * and settings steps, dismissal, and a result delivered under a key.
 */
package ru.jalsania.stolichki.ui.products.speech_recognition

import android.os.Bundle

/**
 * Because the interface is sealed, a when over these events can cover every case without an else
 * branch.
 */
sealed interface SpeechRecognitionEvent {
    class GoogleSpeechRecognition(val callbacks: GoogleSpeechRecognitionCallbacks) : SpeechRecognitionEvent
    object Dismiss : SpeechRecognitionEvent
    object StartRecording : SpeechRecognitionEvent
    object RequestPermission : SpeechRecognitionEvent
    object NavigateToSettings : SpeechRecognitionEvent
    object SuggestionToSettingsNavExplanation : SpeechRecognitionEvent

    class ShowPermissionExplanation(
        val title: String?,
        val permissions: List<String>?,
    ) : SpeechRecognitionEvent

    /**
     * Only key is required, while requestKey and bundle may be null.
     */
    class Result(
        val requestKey: String?,
        val key: String,
        val bundle: Bundle?,
    ) : SpeechRecognitionEvent
}
