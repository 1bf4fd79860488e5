/*
 * Stateless marker type: every instance equals every other and all share one hash code.
 */
package ru.alneria.sdk.platform

class SystemCertificate {
    override fun equals(other: Any?) = other is SystemCertificate

    override fun hashCode() = SystemCertificate::class.java.hashCode()

    override fun toString() = "SystemCertificate()"

    companion object
}
