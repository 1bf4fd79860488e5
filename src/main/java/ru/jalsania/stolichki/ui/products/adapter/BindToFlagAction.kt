/*
 * A callable that takes a Boolean, usable as a (Boolean) -> Unit callback.
 */
package ru.jalsania.stolichki.ui.products.adapter

internal class BindToFlagAction : (Boolean) -> Unit {
    override fun invoke(flag: Boolean) {
    }
}
