package ru.alneria.sdk.map

import kotlin.jvm.JvmStatic
import ru.alneria.sdk.Context
import ru.alneria.sdk.File
import ru.alneria.sdk.Future
import ru.alneria.sdk.NativeObject

/** A builder of [Style] objects. */
class StyleBuilder internal constructor(ptr: Long) : NativeObject(ptr) {
    constructor(context: Context) : this(_constructor(context))

    /**
     * Both loaders resolve to a nullable Style, so callers must handle a null result.
     */
    external fun loadStyle(file: File): Future<Style?>
    external fun getDefaultStyle(): Future<Style?>

    /**
     * Override the value of an attribute of the style.
     */
    external fun setStyleAttribute(
        name: String,
        value: AttributeValue
    ): StyleBuilder

    internal companion object {
        @JvmStatic
        private external fun _constructor(context: Context): Long
    }
}
