/*
 * Outcome of an operation: Success carrying data, or Error carrying a Throwable.
 */
package ru.jalsania.core.coroutines

sealed class RequestResult<out T> {

	data class Success<out T>(
		val data: T
	): RequestResult<T>()

	data class Error(
		val error: Throwable
	): RequestResult<Nothing>()
}
