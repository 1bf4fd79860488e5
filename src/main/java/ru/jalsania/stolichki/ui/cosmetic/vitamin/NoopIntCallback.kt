/*
 * Shared callback that accepts an integer and ignores it.
 */
package ru.jalsania.stolichki.ui.cosmetic.vitamin

@PublishedApi
internal object NoopIntCallback : (Int) -> Unit {
	override fun invoke(value: Int) {}
}
