package ru.alneria.sdk.platform

/**
 * Сертификат из файла.
 */
data class CertificateFromFile(
    /**
     * Полный путь к файлу сертификата.
     */
    val path: String,
) {
    /**
     * The empty internal companion lets this module declare extensions callable as
     * CertificateFromFile.name().
     */
    internal companion object;
}
