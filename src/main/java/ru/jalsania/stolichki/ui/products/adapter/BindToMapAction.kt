/*
 * A callable that takes any Map, usable as a (Map<*, *>) -> Unit callback.
 */
package ru.jalsania.stolichki.ui.products.adapter

internal class BindToMapAction : (Map<*, *>) -> Unit {
    override fun invoke(values: Map<*, *>) {
    }
}
