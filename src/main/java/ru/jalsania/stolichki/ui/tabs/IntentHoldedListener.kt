/*
 * One-method callback interface that implementers use to receive onIntentHolded.
 */
package ru.jalsania.stolichki.ui.tabs

interface IntentHoldedListener {

    fun onIntentHolded()
}
