/*
 * Wraps a native callback object, and setAvailable passes an availability flag to it through JNI.
 */
package ru.alneria.sdk.platform

import ru.alneria.sdk.NativeObject

public class AvailableCallback internal constructor(
    nativeId: Long
) : NativeObject(nativeId) {

    public external fun setAvailable(available: Boolean)

    public companion object
}
