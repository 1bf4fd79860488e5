/*
 * A bottom sheet that carries out what its view model decides: the view model emits events, and
 * the fragment turns them into platform actions. These include the microphone permission request,
 * the speech recognizer, the app settings screen and yes or no questions. Results flow back the
 * other way: permission outcomes through the OnPermissionListener methods, recognizer callbacks
 * through postGoogleSpeechRecognitionCallback, and dialog answers through the two fragment result
 * listeners set in onCreate. A recognizer callback can return as a GoogleSpeechRecognition event,
 * handled in onRecognitionCallback. A recognized phrase leaves the sheet as a Result event
 * carrying the caller's request key.
 */
package ru.jalsania.stolichki.ui.products.speech_recognition

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.speech.RecognitionListener
import android.speech.RecognizerIntent
import android.speech.SpeechRecognizer
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import by.kirich1409.viewbindingdelegate.viewBinding
import com.inostudio.dpermissionhelper.OnPermissionListener
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject
import kotlinx.coroutines.flow.receiveAsFlow
import ru.jalsania.core.base.BaseFlowBottomSheetDialogFragment
import ru.jalsania.core.base.properties.observeEvents
import ru.jalsania.stolichki.R
import ru.jalsania.stolichki.databinding.FragmentSpeechRecognitionBinding
import ru.jalsania.stolichki.ui.dialog.CommonDialogScreen
import ru.jalsania.stolichki.ui.products.builder.SearchProductsCommonViews
import ru.jalsania.stolichki.ui.products.builder.SearchProductsViewBuilder

/**
 * Voice search sheet: asks for the microphone, listens through the platform [SpeechRecognizer]
 * and hands the first recognized phrase back under the request key of its params
 * ("speech_recognition_arg_params"), as a [SpeechRecognitionScreen.Result] under
 * "speech_recognition_arg_result".
 */
class SpeechRecognitionFragment :
    BaseFlowBottomSheetDialogFragment(R.layout.fragment_speech_recognition), OnPermissionListener {

    @Inject
    lateinit var viewModelFactory: SpeechRecognitionViewModel_AssistedFactory

    @Inject
    lateinit var searchProductsViewBuilder: SearchProductsViewBuilder

    /**
     * Created on first access, which must come after injection because the factory lambda reads
     * viewModelFactory. ViewModelProvider keeps one instance for this fragment across
     * configuration changes, so create and requireArguments run only the first time. The unchecked
     * cast holds because only SpeechRecognitionViewModel is ever requested.
     */
    val viewModel: SpeechRecognitionViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                viewModelFactory.create(requireArguments()) as T
        })[SpeechRecognitionViewModel::class.java]
    }

    private val vb by viewBinding(FragmentSpeechRecognitionBinding::bind)

    /**
     * Non-null only after startRecording; kept so onDestroyView can release the recognizer.
     */
    private var speechRecognizer: SpeechRecognizer? = null

    override fun setupComponent() {
        AndroidSupportInjection.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered on the activity's fragment manager because showQuestion opens its dialog
        // through the activity, so the answers arrive there. Listener type 0 handles the
        // permission explanation and type 1 the settings suggestion. Tying them to this fragment's
        // lifecycle removes them when it is destroyed and holds results back until it is started.
        requireActivity().supportFragmentManager.setFragmentResultListener(
            "speech_recognition_permission_explanation_result",
            this,
            SpeechRecognitionResultListener(this, 0)
        )
        requireActivity().supportFragmentManager.setFragmentResultListener(
            "speech_recognition_setting_navigation_result",
            this,
            SpeechRecognitionResultListener(this, 1)
        )
    }

    override fun onViewReady(savedInstanceState: Bundle?, destroyedOnce: Boolean) {
        vb.closeButton.setOnClickListener { dismiss() }
        // The permission helper lives in the view model and survives view recreation, so its
        // callback is pointed at the current fragment each time the view is ready.
        viewModel.permissionHelper.callback = this
        viewModel.events.receiveAsFlow().observeEvents(this) { event ->
            when (event) {
                is SpeechRecognitionEvent.RequestPermission ->
                    viewModel.permissionHelper.requestPermissions(Manifest.permission.RECORD_AUDIO)
                is SpeechRecognitionEvent.StartRecording -> startRecording()
                is SpeechRecognitionEvent.GoogleSpeechRecognition -> onRecognitionCallback(event.callbacks)
                is SpeechRecognitionEvent.Result -> {
                    // A null request key becomes the empty key and a null bundle an empty Bundle.
                    // The result is set on the activity's fragment manager, where the caller
                    // listens, and the sheet then closes.
                    requireActivity().supportFragmentManager
                        .setFragmentResult(event.requestKey.orEmpty(), event.bundle ?: Bundle())
                    dismiss()
                }
                is SpeechRecognitionEvent.Dismiss -> dismiss()
                is SpeechRecognitionEvent.NavigateToSettings -> {
                    // Opens the system details page of this app's own package, then closes the
                    // sheet.
                    startActivity(
                        Intent(
                            Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                            Uri.fromParts("package", requireContext().packageName, null)
                        ).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    )
                    dismiss()
                }
                is SpeechRecognitionEvent.ShowPermissionExplanation -> showQuestion(
                    "speech_recognition_permission_explanation_result",
                    event.title.orEmpty()
                )
                is SpeechRecognitionEvent.SuggestionToSettingsNavExplanation -> showQuestion(
                    "speech_recognition_setting_navigation_result",
                    getString(R.string.microphone_explanation_for_settings)
                )
            }
        }
    }

    /**
     * Forwarded to the helper, which has this fragment as its callback and reports through the
     * three methods below.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        viewModel.permissionHelper.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun onPermissionGranted(permissionNames: Array<String>) {
        viewModel.permissionGranted()
    }

    override fun onPermissionDenied(permissionNames: Array<String>) {
        viewModel.permissionDeclined()
    }

    override fun onPermissionRationale(permissionNames: Array<String>) {
        viewModel.permissionNeedExplanation(permissionNames)
    }

    override fun onDestroyView() {
        // Releases the recognizer with the view; clearing the field keeps a second onDestroyView
        // from destroying it twice.
        speechRecognizer?.destroy()
        speechRecognizer = null
        super.onDestroyView()
    }

    private fun startRecording() {
        val recognizer = SpeechRecognizer.createSpeechRecognizer(requireContext())
        speechRecognizer = recognizer
        // Every callback used here is wrapped and posted to the view model rather than handled in
        // place; RMS levels, raw buffers and other events are ignored.
        recognizer.setRecognitionListener(object : RecognitionListener {
            override fun onReadyForSpeech(params: Bundle?) =
                viewModel.postGoogleSpeechRecognitionCallback(GoogleSpeechRecognitionCallbacks.ReadyForSpeech)

            override fun onBeginningOfSpeech() =
                viewModel.postGoogleSpeechRecognitionCallback(GoogleSpeechRecognitionCallbacks.BeginningOfSpeech)

            override fun onRmsChanged(rmsdB: Float) = Unit

            override fun onBufferReceived(buffer: ByteArray?) = Unit

            override fun onEndOfSpeech() =
                viewModel.postGoogleSpeechRecognitionCallback(GoogleSpeechRecognitionCallbacks.EndOfSpeech)

            override fun onError(error: Int) =
                viewModel.postGoogleSpeechRecognitionCallback(GoogleSpeechRecognitionCallbacks.Error(error))

            override fun onResults(results: Bundle?) =
                viewModel.postGoogleSpeechRecognitionCallback(GoogleSpeechRecognitionCallbacks.Results(results))

            override fun onPartialResults(partialResults: Bundle?) =
                viewModel.postGoogleSpeechRecognitionCallback(GoogleSpeechRecognitionCallbacks.PartialResults(partialResults))

            override fun onEvent(eventType: Int, params: Bundle?) = Unit
        })
        // Free-form language model with partial results on, so PartialResults callbacks can show
        // the words in the status text as they form.
        recognizer.startListening(
            Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
                .putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM)
                .putExtra(RecognizerIntent.EXTRA_PARTIAL_RESULTS, true)
        )
        vb.statusText.setText(R.string.speech_recognition_listening)
    }

    private fun onRecognitionCallback(callbacks: GoogleSpeechRecognitionCallbacks) {
        // ReadyForSpeech, BeginningOfSpeech and EndOfSpeech change nothing here, and an Error only
        // replaces the status text and leaves the sheet open.
        when (callbacks) {
            is GoogleSpeechRecognitionCallbacks.PartialResults ->
                firstPhrase(callbacks.results)?.let { vb.statusText.text = it }
            is GoogleSpeechRecognitionCallbacks.Results ->
                // The first recognized phrase becomes the search query; none closes the sheet.
                firstPhrase(callbacks.results)?.let { viewModel.transferOfResult(it) } ?: dismiss()
            is GoogleSpeechRecognitionCallbacks.Error -> {
                vb.statusText.setText(R.string.speech_recognition_not_recognized)
            }
            else -> Unit
        }
    }

    /**
     * Picks the first non-blank candidate: for example, "", " ", "aspirin" gives "aspirin". A null
     * bundle, a missing list or only blank entries give null.
     */
    private fun firstPhrase(results: Bundle?): String? =
        results?.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION)?.firstOrNull { it.isNotBlank() }

    /**
     * Opens the shared yes or no dialog. Its answer comes back under requestKey, which must be one
     * of the two keys registered in onCreate for it to be handled.
     */
    private fun showQuestion(requestKey: String, text: String) {
        searchProductsViewBuilder.showWithArgs(
            requireActivity(),
            SearchProductsCommonViews.commonQuestionView,
            bundleOf(
                "common_dialog_arg_params" to CommonDialogScreen.Params(
                    requestKey,
                    getString(R.string.speech_recognition_title),
                    text,
                    getString(R.string.yes_permission_btn_title),
                    getString(R.string.no_btn_title)
                )
            )
        )
    }
}
