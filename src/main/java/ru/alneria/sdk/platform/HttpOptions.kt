package ru.alneria.sdk.platform

import ru.alneria.sdk.Duration

/**
 * Опции HTTP-клиента.
 */
data class HttpOptions(
    /**
     * Таймаут HTTP-запроса.
     */
    val timeout: Duration = Duration.ofMilliseconds(15000L),

    /**
     * Значение true для использования кэширования данных запросов, false для выключения кэширования.
     */
    val useCache: Boolean = true,

    /**
     * Путь к директории, в которую кэшируется информация.
     */
    val cacheStoragePath: String? = null,

    /**
     * Максимально допустимый размер кэша в байтах.
     */
    val cacheMaxSize: Long? = null,

    /**
     * Файлы сертификатов.
     */
    val certificates: List<Certificate>? = null,

    /**
     * Опции прокси для HTTP-клиента.
     */
    val proxy: HttpProxyOptions? = null,
) {
    /**
     * By default the timeout is 15000 ms and caching is on. A null cacheStoragePath, cacheMaxSize,
     * certificates or proxy means that option is not set.
     */
    internal companion object;
}
