/*
 * Ignores every audio focus change, yet an instance is still passed when focus is requested and
 * abandoned.
 */
package ru.alneria.sdk.platform

import android.media.AudioManager

internal class AudioFocusChangeListener : AudioManager.OnAudioFocusChangeListener {

    override fun onAudioFocusChange(focusChange: Int) {
       // No-op
    }

}
