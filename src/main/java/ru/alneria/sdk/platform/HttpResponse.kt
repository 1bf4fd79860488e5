package ru.alneria.sdk.platform

/**
 * HTTP-ответ.
 */
data class HttpResponse(
    /**
     * HTTP код статуса.
     */
    val statusCode: HttpStatusCode,

    /**
     * Заголовки ответа.
     */
    val headers: List<HttpHeader>,
) {
    /**
     * Headers are a list, so repeated header names are kept in their order.
     */
    internal companion object;
}
