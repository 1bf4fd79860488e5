/*
 * Unwraps a StateValue, returning defaultValue when it is None.
 */
@file:JvmName("StateValueKt")

package ru.jalsania.core.base.properties

fun <T> StateValue<T>.getOrDefault(defaultValue: T): T = when (this) {
	is StateValue.Some -> value
	is StateValue.None -> defaultValue
}
