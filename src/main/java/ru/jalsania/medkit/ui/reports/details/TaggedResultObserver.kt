/*
 * Pairs a lifecycle Observer with an integer tag so several sources can share one callback type;
 * onChanged passes each value, null included, straight to the callback.
 */
package ru.jalsania.medkit.ui.reports.details

import androidx.lifecycle.Observer

class TaggedResultObserver(
    val tag: Int,
    val callback: (Any?) -> Unit
) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        // Every tag forwards the value to the callback.
        when (tag) {
            0 -> callback(value)
            1 -> callback(value)
            2 -> callback(value)
            3 -> callback(value)
            else -> callback(value)
        }
    }
}
