package coil.request

import android.graphics.drawable.Drawable
import coil.decode.DataSource
import coil.memory.MemoryCache

/**
 * Metadata is a data class, so equality, hashCode and copy take all four of its fields into
 * account.
 */
abstract class ImageResult {

    /**
     * The [ImageRequest] of this result.
     */
    abstract fun b(): ImageRequest

    /**
     * The returned [Drawable].
     */
    abstract fun a(): Drawable

    /**
     * Metadata about the image request.
     */
    data class Metadata(
        val memoryCacheKey: MemoryCache.Key?,
        val isSampled: Boolean,
        val dataSource: DataSource,
        val isPlaceholderMemoryCacheKeyPresent: Boolean
    )
}
