/*
 * Wraps a native stream handle whose read returns the next audio samples as 16-bit values through
 * JNI.
 */
package ru.alneria.sdk.platform

import ru.alneria.sdk.NativeObject

public class AudioStreamReader internal constructor(
    nativeId: Long
) : NativeObject(nativeId) {

    public external fun read(): List<Short>

    public companion object
}
