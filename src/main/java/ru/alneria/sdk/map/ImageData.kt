/*
 * Carries raw image bytes along with their size and image format.
 */
package ru.alneria.sdk.map

import ru.alneria.sdk.ScreenSize

data class ImageData(
    val size: ScreenSize,
    val format: ImageFormat,
    val data: ByteArray
) {
    companion object
}
