/*
 * Another callback that does nothing, separate from NoOpAction but the same in behavior.
 */
package ru.jalsania.stolichki.ui.products.v2

object SecondNoOpAction : () -> Unit {
    override fun invoke() {
    }
}
