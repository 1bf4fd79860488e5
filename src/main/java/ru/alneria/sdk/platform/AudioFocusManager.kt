/*
 * Requests and releases transient audio focus around playback, with a policy that chooses the
 * focus hint. requestFocus and abandonFocus must alternate: the playing flag tracks the state, and
 * a repeated call only logs a warning. On Android O and later a stored AudioFocusRequest is used,
 * while earlier versions use the stream-type API with the same listener. Results are checked only
 * by logging, never by throwing.
 */
package ru.alneria.sdk.platform

import android.content.Context
import android.media.AudioAttributes
import android.media.AudioFocusRequest
import android.media.AudioManager
import android.os.Build
import ru.alneria.sdk.Logger

//
// Класс для запроса фокуса воспроизведения звука + опциональная приостановка аудио треков с фокусом.
//

internal class AudioFocusManager {
    companion object {
        /**
         * Policy values: 0 requests no focus, 1 requests transient focus without ducking, and 2
         * requests transient focus that lets other audio duck. The default is 2.
         */
        public const val AUDIO_FOCUS_POLICY_IGNORE: Int = 0
        public const val AUDIO_FOCUS_POLICY_MUTE: Int = 1
        public const val AUDIO_FOCUS_POLICY_DUCK: Int = 2
        private const val audioFocusStreamType: Int = AudioManager.STREAM_MUSIC
        private val hasAudioFocusRequestAPI = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
    }

    private var playing: Boolean = false
    private val audioManager: AudioManager
    private val audioFocusChangeListener: AudioFocusChangeListener
    /**
     * Set only on API O and later after a request, because abandonFocus must release that same
     * request object.
     */
    private var audioFocusRequest: AudioFocusRequest?
    private var audioFocusDurationHint: Int?
    private var systemAudioPolicy: Int = AUDIO_FOCUS_POLICY_DUCK

    constructor(applicationContext: Context) {
        audioFocusRequest = null
        audioFocusDurationHint = null
        audioFocusChangeListener = AudioFocusChangeListener()
        audioManager = applicationContext.getSystemService(Context.AUDIO_SERVICE) as AudioManager
    }

    public fun requestFocus() {
        if (playing) {
            Logger.w("Redundant AudioFocusManager.requestFocus")
            return
        }

        // playing is set before the hint check, so under the ignore policy the state still flips
        // and a matching abandonFocus is needed to reset it.
        playing = true
        audioFocusDurationHint = makeAudioFocusDurationHint()
        val hint = audioFocusDurationHint ?: return

        if (hasAudioFocusRequestAPI) {
            val builder = AudioFocusRequest.Builder(hint)
            val audioAttributes =
                AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_ASSISTANCE_NAVIGATION_GUIDANCE)
                    .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH).build()
            builder.setAudioAttributes(audioAttributes).setOnAudioFocusChangeListener(audioFocusChangeListener)

            val audioFocusRequest = builder.build()
            // The request is stored even when focus was denied, because checkError only logs, so a
            // later abandon still releases it.
            checkError("requestAudioFocus", audioManager.requestAudioFocus(audioFocusRequest))
            this.audioFocusRequest = audioFocusRequest
        } else {
            checkError(
                "requestAudioFocus",
                audioManager.requestAudioFocus(
                    audioFocusChangeListener,
                    audioFocusStreamType,
                    hint
                )
            )
        }
    }

    public fun abandonFocus() {
        if (!playing) {
            Logger.w("Redundant AudioFocusManager.abandonFocus")
            return
        }

        playing = false
        // Uses the hint saved at request time, so changing the policy between request and abandon
        // does not change whether the system call is made.
        if (audioFocusDurationHint == null)
            return

        if (hasAudioFocusRequestAPI) {
            if (audioFocusRequest == null) {
                return
            }

            checkError("abandonAudioFocusRequest", audioManager.abandonAudioFocusRequest(audioFocusRequest!!))
            audioFocusRequest = null
        } else {
            checkError("abandonAudioFocus", audioManager.abandonAudioFocus(audioFocusChangeListener))
        }
    }

    /**
     * Takes effect only on the next requestFocus. Values outside 0..2 are logged there and handled
     * like the ignore policy.
     */
    public fun setAudioFocusPolicy(audioFocusPolicy: Int) {
        systemAudioPolicy = audioFocusPolicy
    }

    private fun makeAudioFocusDurationHint(): Int? =
        when (systemAudioPolicy) {
            AUDIO_FOCUS_POLICY_IGNORE -> null
            AUDIO_FOCUS_POLICY_MUTE -> AudioManager.AUDIOFOCUS_GAIN_TRANSIENT
            AUDIO_FOCUS_POLICY_DUCK -> AudioManager.AUDIOFOCUS_GAIN_TRANSIENT_MAY_DUCK
            else -> {
                Logger.e("Unknown system sound policy value: $systemAudioPolicy")
                null
            }
        }

    /**
     * GRANTED returns silently, while FAILED, DELAYED or any other code logs one error naming the
     * operation.
     */
    private fun checkError(operation: String, audioFocusRequestResult: Int) {
        val reason = when (audioFocusRequestResult) {
            AudioManager.AUDIOFOCUS_REQUEST_FAILED -> "AUDIOFOCUS_REQUEST_FAILED"
            AudioManager.AUDIOFOCUS_REQUEST_GRANTED -> return
            AudioManager.AUDIOFOCUS_REQUEST_DELAYED -> "AUDIOFOCUS_REQUEST_DELAYED"
            else -> "<unknown>"
        }
        Logger.e("AudioFocusManager error: $operation - $reason")
    }
}
