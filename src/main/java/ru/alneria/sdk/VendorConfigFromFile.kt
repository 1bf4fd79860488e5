package ru.alneria.sdk

/**
 * Параметры для загрузки из файла.
 */
data class VendorConfigFromFile constructor(
    /**
     * Путь до файла с настройками
     */
    val path: String
) {
    /**
     * Equal paths give equal values, but these never equal an asset config.
     */
    companion object;
}
