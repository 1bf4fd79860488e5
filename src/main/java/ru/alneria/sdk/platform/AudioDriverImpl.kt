/*
 * Implements the audio driver contract entirely through JNI methods bound to the native object
 * given by nativeId, so all behaviour of these calls lives on the native side.
 */
package ru.alneria.sdk.platform

import ru.alneria.sdk.NativeObject

internal class AudioDriverImpl internal constructor(
    nativeId: Long,
) : NativeObject(nativeId), AudioDriver {

    external override fun setAvailableCallback(callback: AvailableCallback)

    external override fun available(): Boolean

    external override fun setReader(reader: AudioStreamReader)

    external override fun play()

    companion object
}
