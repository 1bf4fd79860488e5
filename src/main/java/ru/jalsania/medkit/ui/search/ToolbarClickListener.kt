/*
 * Handles taps on the voice and scanner toolbar buttons, chosen by the action code passed in
 * setupViews. Code 0 hides the keyboard and starts speech recognition with request code 0, and the
 * fragment's onActivityResult writes the result into the search field. Any other code hides the
 * keyboard and posts a NavigationEvent for R.id.action_barcode_scanner to the view model's event
 * LiveData.
 */
package ru.jalsania.medkit.ui.search

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.speech.RecognizerIntent
import android.view.View
import android.view.inputmethod.InputMethodManager
import java.util.Locale
import ru.jalsania.core.ui.navigation.NavigationEvent
import ru.jalsania.core.utils.AndroidUtils
import ru.jalsania.core.viewmodel.BaseViewModel
import ru.jalsania.medkit.R

/**
 * [View.OnClickListener] implementation for voice and scan Click
 * @param action 0 starts voice input, any other value opens the barcode scanner
 */
class ToolbarClickListener(
    private val fragment: BaseToolbarSearchFragment,
    private val action: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (action) {

            0 -> {
                AndroidUtils.hideKeyboard(fragment.requireActivity())
                val recognizerIntent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
                // Free-form model with the device's default locale as a BCP 47 tag, for example
                // "ru-RU".
                Bundle().let { extras ->
                    extras.putString(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM)
                    extras.putString(RecognizerIntent.EXTRA_LANGUAGE, Locale.getDefault().toLanguageTag())
                    recognizerIntent.putExtras(extras)
                }
                // Request code 0 is handled as the voice result in onActivityResult
                fragment.startActivityForResult(recognizerIntent, 0, null)
            }

            else -> {
                val inputMethodManager = fragment.requireActivity()
                    .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                // The keyboard is hidden through the tapped button's window token.
                inputMethodManager.hideSoftInputFromWindow(v.windowToken, 0)
                // An empty Bundle is passed, so the scanner destination receives no arguments.
                BaseViewModel.postEvent(
                    fragment.viewModel.eventLiveData,
                    NavigationEvent(R.id.action_barcode_scanner, Bundle())
                )
            }
        }
    }
}
