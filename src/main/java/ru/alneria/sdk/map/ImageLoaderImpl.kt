/*
 * Implements ImageLoader by handing load to native code, which returns ImageData.
 */
package ru.alneria.sdk.map

import ru.alneria.sdk.NativeObject

internal class ImageLoaderImpl internal constructor(nativePointer: Long) : NativeObject(nativePointer),
    ImageLoader {
    override external fun load(): ImageData

    companion object
}
