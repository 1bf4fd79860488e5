/*
 * Only GET is declared as an HTTP request method.
 */
package ru.alneria.sdk.platform

/**
 * Метод HTTP-запроса.
 */
enum class HttpMethod {
    GET;

    companion object
}
