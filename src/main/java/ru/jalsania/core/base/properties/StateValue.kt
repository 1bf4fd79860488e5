/*
 * Holds either no value (None) or exactly one value (Some), covariant in T.
 */
package ru.jalsania.core.base.properties

sealed class StateValue<out T> {

	object None : StateValue<Nothing>()
	data class Some<out T>(
		val value: T
	) : StateValue<T>()
}
