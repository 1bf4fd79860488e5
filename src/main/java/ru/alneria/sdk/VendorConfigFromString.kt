package ru.alneria.sdk

/**
 * Параметры для загрузки из строки.
 */
data class VendorConfigFromString constructor(
    /**
     * Содержимое настроек в виде строки
     */
    val contents: String
) {
    /**
     * contents holds the configuration text itself, not a path to it.
     */
    companion object;
}
