/*
 * Turns a speech recognizer result into a search query event for the view model.
 */
package ru.jalsania.stolichki.ui.manufacturer.v2

import android.content.Intent
import android.speech.RecognizerIntent

internal class SpeechSearchResult(
    private val viewModel: ManufacturerV2ViewModel,
    private val intent: Intent?
) {
    suspend fun handle() {
        val multiple = intent?.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS)
        // Takes the first recognition result, or an empty query when there is no intent or result
        // list.
        val query = multiple?.get(0) ?: ""

        viewModel.sendEvent(
            ManufacturersEvent.SearchQueryEvent(query)
        )
    }
}
