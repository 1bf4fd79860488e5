/*
 * Declares the audio output operations callers use: availability callback, sample reader and
 * playback start.
 */
package ru.alneria.sdk.platform

public interface AudioDriver {
    public fun setAvailableCallback(callback: AvailableCallback)
    public fun available(): Boolean
    public fun setReader(reader: AudioStreamReader)
    public fun play()
}
