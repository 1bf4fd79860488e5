/*
 * Adapts a Kotlin function into a LiveData Observer that hands every emitted value, possibly null,
 * straight to that function.
 */
package ru.jalsania.medkit.ui.dialogs.report

import androidx.lifecycle.Observer

class CallbackObserver(
        val mode: Int,
        val function: (Any?) -> Unit
) : Observer<Any?> {
    override fun onChanged(t: Any?) {
        when (mode) {
            0 -> {
                function(t)
            }
            else -> {
                function(t)
            }
        }
    }
}
