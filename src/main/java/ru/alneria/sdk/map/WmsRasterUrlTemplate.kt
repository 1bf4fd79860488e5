package ru.alneria.sdk.map

/**
 * Structure representing template for URL for WMS source.
 */
data class WmsRasterUrlTemplate(
    /**
     * Template for URL for WMS source.
     */
    val urlTemplate: String
) {
    /**
     * Empty companion object, kept so extensions can be attached.
     */
    companion object
}
