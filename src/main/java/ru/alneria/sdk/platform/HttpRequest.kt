/*
 * Describes one HTTP request; by default a GET with no headers or body.
 */
package ru.alneria.sdk.platform

/**
 * HTTP-запрос.
 */
data class HttpRequest(
    val url: String,

    val method: HttpMethod = HttpMethod.GET,

    val headers: List<HttpHeader> = emptyList(),

    val body: ByteArray? = null,
) {
    internal companion object;
}
