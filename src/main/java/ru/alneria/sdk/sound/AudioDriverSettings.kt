/*
 * Exposes a sound device's mute flag and volume as properties whose getters and setters call
 * native methods directly, so nothing is cached on the Kotlin side.
 */
package ru.alneria.sdk.sound

import ru.alneria.sdk.NativeObject

/**
 * Class allows control the sound device settings.
 */
public class AudioDriverSettings internal constructor(nativePointer: Long) : NativeObject(nativePointer) {
    private external fun _mute(): Boolean
    private external fun _setMute(value: Boolean)
    private external fun _setVolume(value: Int)
    private external fun _volume(): Int

    public companion object {
    }

    public var mute: Boolean
        get() = _mute()
        set(value) { return _setMute(value) }


    public var volume: Int
        get() = _volume()
        set(value) { return _setVolume(value) }

}
