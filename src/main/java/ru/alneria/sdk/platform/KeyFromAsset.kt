/*
 * Wraps an asset path as the asset variant of KeySource.
 */
package ru.alneria.sdk.platform

data class KeyFromAsset (
    val path: String
)
{
    companion object
}
