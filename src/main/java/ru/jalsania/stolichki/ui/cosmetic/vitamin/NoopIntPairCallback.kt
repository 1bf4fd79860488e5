/*
 * Shared callback that accepts two integers and ignores both.
 */
package ru.jalsania.stolichki.ui.cosmetic.vitamin

@PublishedApi
internal object NoopIntPairCallback : (Int, Int) -> Unit {
	override fun invoke(first: Int, second: Int) {}
}
