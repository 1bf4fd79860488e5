/*
 * Carries inline configuration contents for the string variant of VendorConfig.
 */
package ru.alneria.sdk.platform

data class VendorConfigFromString (
    val contents: String
) {
    companion object
}
