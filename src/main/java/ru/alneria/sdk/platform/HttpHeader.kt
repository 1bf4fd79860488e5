package ru.alneria.sdk.platform

/**
 * http-заголовок.
 */
data class HttpHeader(
    /**
     * Имя значения http-заголовка.
     */
    val name: String,

    /**
     * Значение http-заголовка.
     */
    val value: String,
) {
    /**
     * The generated equals compares both name and value as plain, case-sensitive strings.
     */
    internal companion object;
}
