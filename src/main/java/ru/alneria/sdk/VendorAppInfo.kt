package ru.alneria.sdk

/**
 * Приложение, использующее SDK: имя пакета и версия.
 */
data class VendorAppInfo(
    val appName: String,
    val appVersion: String
) {
    companion object
}
