/*
 * Drives a speech-recognition screen by turning permission outcomes, dialog results and recognized
 * text into events sent over a channel for the view to act on. On creation it asks the view to
 * request the microphone permission. The permission callbacks lead to starting the recording,
 * suggesting the settings screen or showing an explanation dialog. Dialog results, told apart by
 * key, lead to a permission request, settings navigation or dismissal. The recognized text is
 * returned under the caller's request key taken from the params.
 */
package ru.jalsania.stolichki.ui.products.speech_recognition

import android.Manifest
import android.os.Bundle
import androidx.core.os.bundleOf
import com.inostudio.dpermissionhelper.PermissionHelper
import com.squareup.inject.assisted.Assisted
import com.squareup.inject.assisted.AssistedInject
import kotlinx.coroutines.launch
import ru.jalsania.core.base.BaseFlowViewModel
import ru.jalsania.core.base.message.MessageController
import ru.jalsania.core.base.properties.createChannel
import ru.jalsania.core.coroutines.DispatchersProvider
import ru.jalsania.core.resources.ResourcesManager
import ru.jalsania.stolichki.R
import ru.jalsania.stolichki.presentation.common.IPermissionPresenter
import ru.jalsania.stolichki.ui.dialog.CommonDialogScreen

class SpeechRecognitionViewModel @AssistedInject constructor(
    @Assisted bundle: Bundle,
    private val messageController: MessageController,
    private val resourcesManager: ResourcesManager,
    val permissionHelper: PermissionHelper,
    dispatchersProvider: DispatchersProvider
) : BaseFlowViewModel<SpeechRecognitionState>(SpeechRecognitionState(), dispatchersProvider),
    IPermissionPresenter {

    @AssistedInject.Factory
    interface Factory {
        fun create(bundle: Bundle): SpeechRecognitionViewModel
    }

    /**
     * The view receives its events from this channel; since sending suspends, each public method
     * wraps it in launch.
     */
    val events = createChannel<SpeechRecognitionEvent>()

    /**
     * The double-bang means construction throws if the bundle lacks params under this key.
     */
    private val params: SpeechRecognitionScreen.Params =
        bundle.getParcelable<SpeechRecognitionScreen.Params>("speech_recognition_arg_params")!!

    init {
        // Asks for the microphone permission as soon as the screen opens.
        launch {
            sendEvent(SpeechRecognitionEvent.RequestPermission)
        }
    }

    private suspend fun sendEvent(event: SpeechRecognitionEvent) {
        events.send(event)
    }

    fun postGoogleSpeechRecognitionCallback(callbacks: GoogleSpeechRecognitionCallbacks) {
        launch {
            sendEvent(SpeechRecognitionEvent.GoogleSpeechRecognition(callbacks))
        }
    }

    /**
     * The key tells which dialog answered; unknown keys, and results other than Ok or Cancel, are
     * ignored.
     */
    fun onFragmentResult(bundle: Bundle, key: String) {
        when (key) {
            "speech_recognition_permission_explanation_result" -> {
                when (val result = CommonDialogScreen.fromBundle(bundle)) {
                    is CommonDialogScreen.Result.ResultOk -> {
                        // Only the explanation dialog's Ok asks the system for the microphone
                        // permission; the settings dialog's Ok leaves the app instead.
                        permissionHelper.requestPermissions(Manifest.permission.RECORD_AUDIO)
                    }
                    is CommonDialogScreen.Result.ResultCancel -> {
                        launch {
                            sendEvent(SpeechRecognitionEvent.Dismiss)
                        }
                    }
                    else -> Unit
                }
            }
            "speech_recognition_setting_navigation_result" -> {
                when (val result = CommonDialogScreen.fromBundle(bundle)) {
                    is CommonDialogScreen.Result.ResultOk -> {
                        launch {
                            sendEvent(SpeechRecognitionEvent.NavigateToSettings)
                        }
                    }

                    is CommonDialogScreen.Result.ResultCancel -> {
                        launch {
                            sendEvent(SpeechRecognitionEvent.Dismiss)
                        }
                    }

                    else -> Unit
                }
            }
        }
    }

    /**
     * A denial does not close the screen but offers a route to the app settings.
     */
    fun permissionDeclined() {
        launch {
            sendEvent(SpeechRecognitionEvent.SuggestionToSettingsNavExplanation)
        }
    }

    fun permissionGranted() {
        launch {
            sendEvent(SpeechRecognitionEvent.StartRecording)
        }
    }

    /**
     * The explanation title comes from resources, and the denied permissions are passed on as a
     * list.
     */
    fun permissionNeedExplanation(permissions: Array<out String>) {
        launch {
            sendEvent(
                SpeechRecognitionEvent.ShowPermissionExplanation(
                    title = resourcesManager.getString(R.string.microphone_explanation_for_permission_request),
                    permissions = permissions.toList()
                )
            )
        }
    }

    /**
     * For example, the text "aspirin" becomes Result("aspirin") stored under
     * "speech_recognition_arg_result", sent with params.requestKey so the requesting screen's
     * listener receives it.
     */
    fun transferOfResult(text: String) {
        launch {
            val results = SpeechRecognitionScreen.Result(text)
            val resultArgs = bundleOf("speech_recognition_arg_result" to results)
            sendEvent(
                SpeechRecognitionEvent.Result(
                    requestKey = params.requestKey,
                    key = "speech_recognition_arg_result",
                    bundle = resultArgs,
                )
            )
        }
    }

    companion object
}
