/*
 * Wraps a native static-map renderer whose generate call returns image data through a Future.
 */
package ru.alneria.sdk.map

import kotlin.jvm.JvmStatic
import ru.alneria.sdk.Context
import ru.alneria.sdk.Future
import ru.alneria.sdk.NativeObject

internal class StaticMapManagerInternal(ptr: Long) : NativeObject(ptr) {
    /**
     * The native constructor returns the handle that NativeObject keeps.
     */
    constructor(context: Context) : this(_constructor(context))

    external fun generate(options: StaticMapOptionsInternal): Future<ImageData>

    internal companion object {
        @JvmStatic
        private external fun _constructor(context: Context): Long
    }
}
