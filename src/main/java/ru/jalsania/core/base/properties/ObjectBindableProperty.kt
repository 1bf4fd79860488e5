/*
 * Holds one value in a MutableStateFlow of StateValue, where None means never set, so collectors
 * can tell an unset property from a set one. Reads go through getValue, which maps None to null,
 * or through valueOrDefault. Each setter wraps the value in Some, and collectors such as bind
 * receive it.
 */
package ru.jalsania.core.base.properties

import kotlinx.coroutines.flow.MutableStateFlow

open class ObjectBindableProperty<T> {

    val state: MutableStateFlow<StateValue<T>>

    constructor(value: T) {
        state = MutableStateFlow(StateValue.Some(value))
    }

    constructor() {
        state = MutableStateFlow(StateValue.None)
    }

    fun valueOrDefault(defaultValue: T): T {
        return state.value.getOrDefault(defaultValue)
    }

    fun getValue(): T? {
        return when(val value = state.value) {
            is StateValue.Some -> value.value
            is StateValue.None -> null
        }
    }

    fun setValue(value: T) {
        state.value = StateValue.Some(value)
    }

    fun set(value: T) = setValue(value)

    /**
     * Reads as getValue; a write stores the value as setValue does.
     */
    @Suppress("UNCHECKED_CAST")
    var value: T?
        @JvmName("readValue") get() = getValue()
        /**
         * Because the cast is unchecked, a null write passes through and is stored as Some(null)
         * rather than None.
         */
        @JvmName("writeValue") set(value) = setValue(value as T)

}
