/*
 * Wraps a file path as the file variant of VendorConfig.
 */
package ru.alneria.sdk.platform

data class VendorConfigFromFile (
    val path: String
) {
    companion object
}
