package ru.alneria.sdk

/**
 * Параметры для загрузки из asset'ов.
 */
data class VendorConfigFromAsset constructor(
    /**
     * Путь до файла относительно директории с ресурсами приложения
     */
    val path: String
) {
    /**
     * The path is relative to the application's resource directory and is not absolute.
     */
    companion object;
}
