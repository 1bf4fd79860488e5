/*
 * A shared callback that does nothing, for places that need a () -> Unit.
 */
package ru.jalsania.stolichki.ui.products.v2

object NoOpAction : () -> Unit {
    override fun invoke() {
    }
}
