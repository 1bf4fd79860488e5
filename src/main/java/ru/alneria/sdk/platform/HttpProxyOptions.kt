package ru.alneria.sdk.platform

/**
 * Опции прокси для HTTP-клиента.
 */
data class HttpProxyOptions(
    /**
     * Адрес прокси-сервера.
     */
    val host: String,

    /**
     * Порт прокси-сервера.
     */
    val port: Int = 0,
) {
    /**
     * Because port defaults to 0, only host is needed to construct this.
     */
    internal companion object;
}
