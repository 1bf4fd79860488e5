/*
 * Wraps a lambda as a LiveData Observer and casts each received value to T without checking it.
 */
package ru.jalsania.core.ui.fragment

import androidx.lifecycle.Observer

@Suppress("UNCHECKED_CAST")
class FunctionObserver<T>(private val tag: Int, private val function: (T) -> Unit) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        function.invoke(value as T)
    }
}
