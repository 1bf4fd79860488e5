/*
 * Names a certificate by asset path, and data-class equality lets Certificate compare asset
 * variants by path.
 */
package ru.alneria.sdk.platform

public data class CertificateFromAsset(
    public val path: String
) {
    public companion object
}
