package ru.alneria.sdk

/**
 * Использование системного хранилища сертификатов для определения доверенности сертификатов
 */
class SystemCertificate {
    companion object;

    /**
     * Holds no state, so any two instances are equal and share one hash.
     */
    override fun equals(other: Any?): Boolean = other is SystemCertificate

    override fun hashCode(): Int = SystemCertificate::class.java.hashCode()

    override fun toString(): String = "SystemCertificate()"
}
