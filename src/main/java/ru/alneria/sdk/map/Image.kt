/*
 * Wraps a native image handle and declares no members of its own.
 */
package ru.alneria.sdk.map

import ru.alneria.sdk.NativeObject

class Image internal constructor(nativePointer: Long) : NativeObject(nativePointer) {
    companion object
}
