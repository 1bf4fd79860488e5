/*
 * Turns a speech recognition result into a search query event.
 */
package ru.jalsania.stolichki.ui.products.v2

import android.content.Intent
import android.speech.RecognizerIntent

internal suspend fun SearchProductResultViewModel.onActivityResult(data: Intent?) {
    val denominations = data?.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS)
    // A null intent or a missing results list sends an empty query.
    sendEvent(SearchProductResultEvent.SearchQueryEvent(query = denominations?.get(0).orEmpty()))
}
