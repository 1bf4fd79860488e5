/*
 * Declares voice input that reports recognized text or an exception.
 */
package ru.alneria.sdk.directory

interface SpeechRecognizer {
    fun recognize(onResult: (String) -> Unit, onError: (Exception) -> Unit)
}
