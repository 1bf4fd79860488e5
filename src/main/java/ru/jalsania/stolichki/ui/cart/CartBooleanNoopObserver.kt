/*
 * A single stateless observer for Boolean values that ignores every value it receives.
 */
package ru.jalsania.stolichki.ui.cart

internal object CartBooleanNoopObserver : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {}
}
