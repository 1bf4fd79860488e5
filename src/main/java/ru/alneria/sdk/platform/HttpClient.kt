package ru.alneria.sdk.platform

/**
 * HttpClientImpl implements this in native code; other implementations report results through
 * HttpResponseCallback.
 */
interface HttpClient {
    /**
     * Асинхронный метод выполнения HTTP-запроса.
     *
     * @param request Структура запроса.
     *
     * @param callback Обратный вызов, который вызывается для чтения ответа.
     */
    fun sendRequest(request: HttpRequest, callback: HttpResponseCallback)
}
