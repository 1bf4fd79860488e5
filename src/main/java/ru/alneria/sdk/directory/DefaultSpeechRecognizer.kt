package ru.alneria.sdk.directory

import android.content.Intent
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts

/*
 * Usage:
 *
 * val recognizer = DefaultSpeechRecognizer(this) // Pass your activity
 * recognizer.recognize(
 *     onResult = { text -> // Handle recognized text
 *     },
 *     onError = { exception -> // Handle error
 *     }
 * )
 */
@ExportForTypeScript("")
class DefaultSpeechRecognizer(
    activity: ComponentActivity,
    private val prompt: String? = "Speak Now"
) : SpeechRecognizer {

    private var currentCallback: ((String) -> Unit)? = null
    private var errorCallback: ((Exception) -> Unit)? = null

    /**
     * registerForActivityResult runs during construction, so the recognizer must be created before
     * the activity reaches the STARTED state, or registration throws.
     */
    private val speechRecognitionLauncher: ActivityResultLauncher<Intent> = activity.registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == android.app.Activity.RESULT_OK) {
            // Results other than RESULT_OK, such as a cancel, go to onError. A missing or
            // empty result list passes an empty string to onResult.
            val spokenText = result.data
                ?.getStringArrayListExtra(android.speech.RecognizerIntent.EXTRA_RESULTS)
                ?.firstOrNull() ?: ""
            currentCallback?.invoke(spokenText)
        } else {
            errorCallback?.invoke(Exception("Speech recognition ended with result code ${result.resultCode}"))
        }
    }

    /*
     * Start speech recognition process.
     *
     * @param onResult Callback function which receives recognition result.
     * @param onError Callback function which will be called on any recognition error.
     */
    override fun recognize(onResult: (String) -> Unit, onError: (Exception) -> Unit) {
        // Callbacks live in fields, so a second recognize() call replaces the callbacks of one
        // still waiting for a result.
        currentCallback = onResult
        errorCallback = onError

        val speechIntent = Intent(android.speech.RecognizerIntent.ACTION_RECOGNIZE_SPEECH).apply {
            putExtra(android.speech.RecognizerIntent.EXTRA_LANGUAGE_MODEL, android.speech.RecognizerIntent.LANGUAGE_MODEL_FREE_FORM)
            // A null prompt is passed on as null; "Speak Now" applies only when the argument is
            // omitted.
            putExtra(android.speech.RecognizerIntent.EXTRA_PROMPT, prompt)
        }

        try {
            speechRecognitionLauncher.launch(speechIntent)
        } catch (e: Exception) {
            // Exceptions thrown by launch also reach onError, such as ActivityNotFoundException
            // when no speech recognition activity is installed.
            errorCallback?.invoke(e)
        }
    }
}
