/*
 * Holds either a success value or an error, and fold maps either case to one result type.
 */
package ru.alneria.sdk

/**
 * Итог операции: значение при успехе или ошибка.
 */
sealed class Result<out T, out E> {
    data class Success<out T>(val value: T) : Result<T, Nothing>()
    data class Failure<out E>(val error: E) : Result<Nothing, E>()

    inline fun <R> fold(onSuccess: (T) -> R, onFailure: (E) -> R): R = when (this) {
        is Success -> onSuccess(value)
        is Failure -> onFailure(error)
    }
}
