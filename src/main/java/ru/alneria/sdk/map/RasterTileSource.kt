/*
 * Wraps a native raster tile source: the public constructor has native code build it from context,
 * sublayer name and URL template, passing the returned pointer to Source.
 */
package ru.alneria.sdk.map

import ru.alneria.sdk.Context

/** Источник тайловых растровых карт, в том числе с бэкендов WMS.
 *
 */
class RasterTileSource internal constructor(ptr: Long) : Source(ptr) {

    companion object {
        @JvmStatic
        private external fun _constructor(
            context: Context,
            sublayerName: String,
            sourceTemplate: RasterUrlTemplate
        ): Long
    }

    constructor(context: Context, sublayerName: String, sourceTemplate: RasterUrlTemplate) : this(
        _constructor(context, sublayerName, sourceTemplate)
    )

    /**
     * Opacity is applied by native code to the object behind this pointer.
     */
    external fun setOpacity(opacity: Opacity)
}
