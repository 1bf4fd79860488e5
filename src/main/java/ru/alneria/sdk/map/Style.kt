package ru.alneria.sdk.map

import ru.alneria.sdk.NativeObject

/** A style object used to display a [Map]. */
class Style internal constructor(ptr: Long) : NativeObject(ptr) {

    /** Style attributes. */
    val styleAttributes: Attributes
        get() = _styleAttributes()

    /**
     * Read from native code on every access of styleAttributes, with no value kept on the Kotlin
     * side.
     */
    private external fun _styleAttributes(): Attributes

    internal companion object
}
