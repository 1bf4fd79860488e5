package ru.alneria.sdk.map

/**
 * Describes a default url template for a raster source.
 *
 * @param urlTemplate Url template that points to a raster source provider.
 */
public data class DefaultRasterUrlTemplate(
    val urlTemplate: String,
) {
    /**
     * Empty companion object so extension functions can be declared on the type.
     */
    public companion object
}
