/*
 * A callable that takes a Throwable, usable as a (Throwable) -> Unit callback.
 */
package ru.jalsania.stolichki.ui.products.adapter

internal class BindToErrorAction : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
    }
}
