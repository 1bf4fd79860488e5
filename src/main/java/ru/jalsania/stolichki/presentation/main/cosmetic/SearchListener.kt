/*
 * Callbacks for starting, cancelling and voice-triggering a search.
 */
package ru.jalsania.stolichki.presentation.main.cosmetic

interface SearchListener {
    fun onSearchClick()
    fun onSearchCancel()
    fun onVoiceSearchClick()
}
