package ru.jalsania.stolichki.ui.products.speech_recognition

import android.os.Bundle
import androidx.fragment.app.FragmentResultListener

// Shared by the fragment's result keys; every result is passed on to the view model.
class SpeechRecognitionResultListener(
    private val fragment: SpeechRecognitionFragment,
    private val index: Int,
) : FragmentResultListener {

    /**
     * Both branches make the same call, so every result reaches the view model whatever the index.
     */
    override fun onFragmentResult(key: String, bundle: Bundle) {
        when (index) {
            0 -> fragment.viewModel.onFragmentResult(bundle, key)
            else -> fragment.viewModel.onFragmentResult(bundle, key)
        }
    }
}
