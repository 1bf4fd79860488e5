/*
 * Implements ModelDataLoader over a native reference, with load returning bytes from native code.
 */
package ru.alneria.sdk.map

import ru.alneria.sdk.NativeObject

internal class ModelDataLoaderImpl : NativeObject, ModelDataLoader {
    internal constructor(nativeRef: Long) : super(nativeRef)

    override external fun load(): ByteArray

    companion object {}
}
