/*
 * Chains RequestResult steps: Success data is transformed or unwrapped, while an Error's throwable
 * passes through unchanged unless mapError rewrites it or recover replaces it.
 */
@file:JvmName("CoroutinesExtKt")

package ru.jalsania.core.coroutines

suspend inline fun <T, R> RequestResult<T>.map(
	crossinline transform: suspend (T) -> R
): RequestResult<R> = when (this) {
	is RequestResult.Success -> RequestResult.Success(transform(data))
	is RequestResult.Error -> RequestResult.Error(error)
}

/**
 * Unlike map, transform returns a RequestResult itself, so a failing step turns the whole result
 * into its Error.
 */
suspend inline fun <T, R> RequestResult<T>.flatMap(
	crossinline transform: suspend (T) -> RequestResult<R>
): RequestResult<R> = when (this) {
	is RequestResult.Success -> transform(data)
	is RequestResult.Error -> RequestResult.Error(error)
}

suspend inline fun <T> RequestResult<T>.mapError(
	crossinline transform: suspend (Throwable) -> Throwable
): RequestResult<T> = when (this) {
	is RequestResult.Success -> this
	is RequestResult.Error -> RequestResult.Error(transform(error))
}

/**
 * recovery is not crossinline, so as an inline lambda it may return non-locally from the caller.
 */
suspend inline fun <T> RequestResult<T>.recover(
	recovery: suspend (Throwable) -> RequestResult<T>
): RequestResult<T> = when (this) {
	is RequestResult.Success -> this
	is RequestResult.Error -> recovery(error)
}

inline fun <T> RequestResult<T>.getOrDefault(defaultValue: T): T = when (this) {
	is RequestResult.Success -> data
	is RequestResult.Error -> defaultValue
}
