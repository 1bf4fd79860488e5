package ru.jalsania.medkit.viewmodel.meds.details

import androidx.lifecycle.Observer

/**
 * [Observer] that forwards every received value to [callback].
 */
class FunctionObserver(
    private val mode: Int,
    private val callback: (Any?) -> Unit
) : Observer<Any?> {

    /**
     * Every value, including null, reaches callback unchanged whatever mode holds.
     */
    override fun onChanged(data: Any?) {
        when (mode) {
            0 -> callback(data)
            else -> callback(data)
        }
    }
}
