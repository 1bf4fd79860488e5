package ru.alneria.sdk.platform

import ru.alneria.sdk.NativeObject

/**
 * Обратный вызов, который вызывается для чтения ответа.
 *
 * @see [HttpClient]
 */
class HttpResponseCallback internal constructor(handle: Long) : NativeObject(handle) {
    /**
     * Going by the member docs, a response is reported through onResponse first, then onReceive
     * for received data, then onFinished.
     */
    internal companion object;

    /**
     * Вызывается когда был получен ответ из запроса.
     *
     * @param response Структура ответа.
     */
    external fun onResponse(response: HttpResponse): Boolean

    /**
     * Вызывается когда были получены данные из ответа от сервера.
     *
     * @param bytes Данные ответа.
     *
     * @param size Размер ответа в байтах.
     */
    external fun onReceive(bytes: ByteArray, size: Int): Boolean

    /**
     * Вызывается когда запрос полностью завершен.
     */
    external fun onFinished()
}
