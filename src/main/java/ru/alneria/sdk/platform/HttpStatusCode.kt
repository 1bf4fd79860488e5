/*
 * Wraps a numeric HTTP status code, which defaults to zero.
 */
package ru.alneria.sdk.platform

/**
 * HTTP-код статуса.
 */
data class HttpStatusCode(
    val value: Int = 0,
) {
    internal companion object;
}
