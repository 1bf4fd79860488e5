package ru.jalsania.stolichki.common.deeplink

import android.content.Intent
import android.net.Uri
import android.speech.RecognizerIntent
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

/**
 * The main activity's voice search entry: screens that offer voice search are given it by the
 * activity's module and show their voice button once it is injected.
 */
class DeepLinkSpeechRecognizer(val activity: FragmentActivity) {

    /**
     * Whether an app that answers the system's speech recognition intent is installed.
     */
    fun isRecognitionAvailable(): Boolean =
        recognizeIntent().resolveActivity(activity.packageManager) != null

    /**
     * Starts voice input; the recognised phrases come back to the fragment's onActivityResult
     * under requestCode.
     */
    fun startSpeechRecognizer(requestCode: Int, fragment: Fragment) {
        @Suppress("DEPRECATION")
        fragment.startActivityForResult(recognizeIntent(), requestCode)
    }

    /**
     * Opens the store page of the voice search app that speech recognition needs.
     */
    fun start() {
        runCatching {
            activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(MARKET_URI)))
        }
    }

    private fun recognizeIntent() = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
        .putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM)

    private companion object {
        const val MARKET_URI = "market://details?id=com.google.android.googlequicksearchbox"
    }
}
