/*
 * Forwards recognized speech to the view model's onFragmentResult, but only for the request key
 * that the voice search path passes to the speech screen. The Result parcel must be in the bundle,
 * and a null text is ignored.
 */
package ru.jalsania.stolichki.ui.products.filter.item_list

import android.os.Bundle
import androidx.fragment.app.FragmentResultListener
import ru.jalsania.stolichki.ui.products.speech_recognition.SpeechRecognitionScreen

class SpeechResultListener(
    private val fragment: FilterItemListFragment,
) : FragmentResultListener {
    override fun onFragmentResult(requestKey: String, bundle: Bundle) {
        with(fragment.viewModel) {
            if (requestKey == "filters_speech_recognition_fragment_result") {
                bundle.getParcelable<SpeechRecognitionScreen.Result>("speech_recognition_arg_result")!!
                    .text?.let { text ->
                        onFragmentResult(text)
                    }
            }
        }
    }
}
