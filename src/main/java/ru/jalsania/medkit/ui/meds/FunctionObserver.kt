/*
 * Adapts a lambda into a LiveData Observer, forwarding each value.
 */
package ru.jalsania.medkit.ui.meds

import androidx.lifecycle.Observer

class FunctionObserver<T>(
    val callback: (T) -> Unit
) : Observer<T> {

    override fun onChanged(data: T) {
        callback.invoke(data)
    }
}
