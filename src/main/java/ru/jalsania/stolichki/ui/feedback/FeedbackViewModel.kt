/*
 * Backs the feedback screen. On creation it reads the recipient from the arguments and fills a
 * FeedbackModel from the user profile: the cached profile is used when it has a name, and
 * otherwise the profile is requested. validateForm recomputes agreedProperty from the phone,
 * subject, message and isPrivacyAccepted, so that flag must be set before it is called.
 * sendFeedback copies and uploads the first attachment, sends the feedback with device and app
 * details, then pops two screens.
 */
package ru.jalsania.stolichki.ui.feedback

import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import com.squareup.inject.assisted.Assisted
import com.squareup.inject.assisted.AssistedInject
import java.io.File
import kotlinx.coroutines.launch
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import ru.jalsania.core.base.BaseFlowViewModel
import ru.jalsania.core.base.LoadingState
import ru.jalsania.core.base.message.MessageController
import ru.jalsania.core.base.properties.createChannel
import ru.jalsania.core.coroutines.DispatchersProvider
import ru.jalsania.core.coroutines.RequestResult
import ru.jalsania.core.coroutines.flatMap
import ru.jalsania.core.coroutines.getOrDefault
import ru.jalsania.core.model.validators.PhoneValidator
import ru.jalsania.core.utils.AndroidUtils
import ru.jalsania.model.domain.feedback.FeedbackModel
import ru.jalsania.model.interactor.FeedbackInteractor
import ru.jalsania.model.interactor.UserProfileInteractor
import ru.jalsania.model.interactor.getUserProfileModelFromCache
import ru.jalsania.stolichki.ApplicationInfoWrapper
import ru.jalsania.stolichki.R
import ru.jalsania.stolichki.common.navigator.RouterProvider
import ru.jalsania.stolichki.common.navigator.fragment.Router
import ru.jalsania.stolichki.navigation.LocalNavigationHolder
import ru.jalsania.stolichki.utils.FileManager

class FeedbackViewModel @AssistedInject internal constructor(
    @Assisted arguments: Bundle?,
    private val userInteractor: UserProfileInteractor,
    private val feedbackInteractor: FeedbackInteractor,
    private val localNavigationHolder: LocalNavigationHolder,
    val messageController: MessageController,
    private val fileManager: FileManager,
    private val applicationInfoWrapper: ApplicationInfoWrapper,
    dispatchersProvider: DispatchersProvider,
) : BaseFlowViewModel<FeedbackState>(state = FeedbackState(), dispatchersProvider = dispatchersProvider), RouterProvider {

    /**
     * Only validateForm reads this, so changing it has no effect on agreedProperty until
     * validateForm runs again.
     */
    var isPrivacyAccepted: Boolean = false

    /**
     * Carries one-off events to the view; feedbackFileButtonClicked sends ImageActivityLauncher
     * through it.
     */
    val eventChannel = createChannel<FeedbackEvent>()

    init {
        // A null Bundle or a missing key both give Params(null), so the recipient starts out null.
        val params = arguments?.getParcelable<FeedbackScreen.Params>("feedback_arg_params")
            ?: FeedbackScreen.Params(null)
        // Set before the launch below, because building the model there reads this property's id.
        state.categoryProperty.value = params.recipient

        launch {
            val requestResult = userInteractor.getUserProfileModelFromCache()
                .flatMap { model ->
                    // the cached profile is used only when it already has a user name
                    when (model.userName != "") {
                        true -> RequestResult.Success(model)
                        false -> userInteractor.getUserProfileModelSuspend()
                    }
                }
            // On error nothing is stored, and while modelProperty is null, validateForm returns
            // without touching agreedProperty.
            requestResult.handleResultWithError(
                onSuccess = { model ->
                    state.modelProperty.value = FeedbackModel(
                        model.userName,
                        model.phoneNumber,
                        model.email,
                        null,
                        null,
                        state.categoryProperty.value?.id,
                        emptyList(),
                        "",
                        ""
                    )
                },
                onError = {}
            )
        }
    }

    /**
     * Looks up the main-tabs router on every access instead of keeping a reference.
     */
    val router: Router
        get() = localNavigationHolder.getCicerone("LocalNavigation.MainTabs").router

    fun validateForm() {
        val model = state.modelProperty.value ?: return
        // Example: the phone " 7 " trims to "7", whose length is 1, so it fails whatever the
        // pattern says.
        val phone = model.phone
        // a phone needs at least two non-blank characters and a match of the validator's pattern
        val isPhoneValid = !phone.isNullOrEmpty() && !TextUtils.isEmpty(phone) &&
            phone.trim { it <= ' ' }.length > 1 && PhoneValidator.pattern.matcher(phone).find()
        // Whitespace-only subject or message text still counts as filled, because only null and
        // empty are rejected.
        val isFilled = !model.message.isNullOrEmpty() && !model.subject.isNullOrEmpty()
        // A valid phone with both fields filled still gives false until isPrivacyAccepted is true.
        state.agreedProperty.value = isPhoneValid && isFilled && isPrivacyAccepted
    }

    /**
     * Uploads the file as a form part whose field name and file name are both the file's name. A
     * failed upload returns an empty string instead of an error.
     */
    private suspend fun sendFile(file: File): String {
        val requestBody = file.asRequestBody(MultipartBody.FORM)
        val part = MultipartBody.Part
            .createFormData(name = file.name, filename = file.name, body = requestBody)
        val result = feedbackInteractor.sendFeedbackFile(part)
        return result.getOrDefault("")
    }

    fun sendFeedback(attachmentUris: List<Uri>, feedbackModel: FeedbackModel) {
        launch {
            when {
                attachmentUris.isNotEmpty() -> {
                    // Only the first URI is copied and uploaded; any further attachments are
                    // ignored.
                    val uri = attachmentUris.first()
                    // An empty path means the local copy failed; that branch shows a toast and
                    // returns without sending the feedback.
                    val localUrl = fileManager.makeLocalFileCopy(contentUri = uri)
                        .getOrDefault(defaultValue = "")
                    when {
                        localUrl.isNotEmpty() -> {
                            val file = File(localUrl)
                            when {
                                // If the copied file does not exist, the feedback still goes out
                                // with the files value the model already holds.
                                file.exists() -> {
                                    feedbackModel.files = listOf(sendFile(file))
                                    // Removes the local copy after the upload; the result of
                                    // delete is not checked.
                                    file.delete()
                                }
                                else -> {}
                            }
                        }
                        else -> {
                            messageController.showToastRes(R.string.file_select_error_message)
                            return@launch
                        }
                    }
                }
                else -> {}
            }

            // Runs whether or not an attachment was uploaded, so a failed upload sends an empty
            // string in files.
            feedbackInteractor.sendFeedback(
                project = "SamplePharmacy",
                sdkVersion = Build.VERSION.SDK_INT.toString(),
                userDevice = AndroidUtils.getDeviceName().toString(),
                appVersion = applicationInfoWrapper.versionName,
                buildVersion = applicationInfoWrapper.versionCode.toString(),
                feedbackModel = feedbackModel
            ).handleResultWithError(
                onSuccess = {
                    state.loadingState.value = LoadingState.None
                    messageController.showToastRes(R.string.feedback_success_message)
                },
                onError = {
                    state.loadingState.value = LoadingState.None
                }
            )
            // The two exits pop two screens from the main-tabs stack, after both success and
            // error.
            router.exit()
            router.exit()
        }
    }

    fun feedbackFileButtonClicked() {
        // Sent inside a coroutine because send suspends until the channel accepts the event.
        launch {
            eventChannel.send(FeedbackEvent.ImageActivityLauncher)
        }
    }

    /**
     * Lets the injector create the view model with a Bundle that is supplied at creation time.
     */
    @AssistedInject.Factory
    interface Factory {
        fun create(arguments: Bundle?): FeedbackViewModel
    }

    companion object
}
