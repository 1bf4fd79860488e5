/*
 * Wraps a native widget handle; values are written and range is read through external native
 * methods.
 */
package ru.alneria.sdk.directory

public class RangeWidget internal constructor(
    pointer: Long
) : Widget(pointer) {
    public external fun setValues(min: Double, max: Double)

    public val range: Range
        get() = _range()

    private external fun _range(): Range

    companion object
}
