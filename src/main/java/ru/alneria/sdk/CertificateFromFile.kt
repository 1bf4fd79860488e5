/*
 * Wraps a certificate file path; data-class equality compares the path.
 */
package ru.alneria.sdk

public data class CertificateFromFile(val path: String) {
    public companion object
}
