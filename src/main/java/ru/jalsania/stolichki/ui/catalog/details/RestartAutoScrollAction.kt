/*
 * Exposes the fragment's restartAutoScroll as a no-argument function that callers can pass around.
 */
package ru.jalsania.stolichki.ui.catalog.details

internal class RestartAutoScrollAction(private val fragment: ProductDetailsInfoFragment) :
    Function0<Unit> {
    override fun invoke() {
        fragment.restartAutoScroll()
    }
}
