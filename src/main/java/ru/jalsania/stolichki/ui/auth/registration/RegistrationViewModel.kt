/*
 * Drives the registration screen from the phone and code passed in a Bundle. It formats the phone
 * for display and enables sign-up only when the name passes NameValidator and the personal data
 * agreement is AGREED. On sign-up it calls the auth interactor, may bind a virtual card, then
 * replaces the auth flow with city selection. On failure it posts a captcha event, or shows a
 * toast and goes back if the code has expired.
 */
package ru.jalsania.stolichki.ui.auth.registration

import android.os.Bundle

import com.redmadrobot.inputmask.helper.Mask
import com.redmadrobot.inputmask.model.CaretString
import com.squareup.inject.assisted.AssistedInject

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import retrofit2.HttpException

import ru.jalsania.core.base.BaseFlowViewModel
import ru.jalsania.core.base.message.MessageController
import ru.jalsania.core.base.properties.createChannel
import ru.jalsania.core.coroutines.DispatchersProvider
import ru.jalsania.core.coroutines.getOrDefault
import ru.jalsania.model.domain.profile.model.UserProfileModel
import ru.jalsania.model.interactor.AuthInteractor
import ru.jalsania.model.interactor.CardInteractor
import ru.jalsania.model.validator.NameValidator
import ru.jalsania.stolichki.R
import ru.jalsania.stolichki.common.navigator.RouterProvider
import ru.jalsania.stolichki.navigation.LocalNavigationHolder
import ru.jalsania.stolichki.ui.auth.login.getRedirectLocation
import ru.jalsania.stolichki.ui.auth.registration.UserAgreements.AgreementState
import ru.jalsania.stolichki.ui.auth.registration.UserAgreements.PersonalDataAgreement
import ru.jalsania.stolichki.utils.YandexMetricaController

class RegistrationViewModel @AssistedInject constructor(
    factoryParams: Bundle?,
    private val authInteractor: AuthInteractor,
    private val cardInteractor: CardInteractor,
    dispatchersProvider: DispatchersProvider,
    val messageController: MessageController,
    private val yandexMetricaController: YandexMetricaController,
    val mLocalNavigationHolder: LocalNavigationHolder,
) : BaseFlowViewModel<RegistrationState>(RegistrationState(), dispatchersProvider),
    RouterProvider {

    val eventChannel = createChannel<RegistrationEvent>()

    /**
     * The `!!` throws during construction if the Bundle is null or holds no Params under this key.
     */
    private val params = factoryParams?.getParcelable<RegistrationScreen.Params>("registration_arg_params")!!

    var name: String = ""

    /**
     * Both entries start REJECTED, so the button stays disabled until the personal data box is
     * ticked; AgreementCheckedListener mutates these objects in place.
     */
    val agreements: ArrayList<UserAgreements> = arrayListOf(
        UserAgreements.PersonalDataAgreement(AgreementState.REJECTED),
        UserAgreements.SmsSendAgreement(AgreementState.REJECTED)
    )

    init {
        // With the caret at the end and autocomplete on, digits such as 9161234567 become "+7
        // (916) 123-45-67".
        val formattedValue = Mask("+7 ([000]) [000]-[00]-[00]", emptyList()).apply(
            CaretString(params.phoneNumber, params.phoneNumber.length),
            true
        )
        state.phoneNumber.setValue(formattedValue.formattedText.string)
    }

    var job: Job? = null

    fun onNameChanged(value: String) {
        name = value
        updateButtonState()
    }

    /**
     * Name or agreement must be updated before this call, because it reads both to compute the
     * flag.
     */
    fun updateButtonState() = with(state) {
        val isNameValid = NameValidator().isValid(name)
        val isPersonalDataAgreed = agreements.any {
            it is PersonalDataAgreement && it.agreementState == AgreementState.AGREED
        }
        isButtonEnabled.setValue(isNameValid && isPersonalDataAgreed)
    }

    /**
     * Phone and code come from the screen arguments, but the name and SMS consent come from the
     * passed profile, not the `name` field.
     */
    fun registrationButtonClicked(profile: UserProfileModel) = launch {
        val result = authInteractor.signUp(
            phone = params.phoneNumber,
            name = profile.userName,
            confirmationCode = params.code,
            agreeSms = profile.isSmsAdAgree
        )
        result.handleResultWithError(
            { authResponse ->
                state.isLoading.setValue(false)
                yandexMetricaController.reportAuthAction("Sign_up")

                // A card is bound only if the user opted in, the account has no cards and the
                // server offers a free one; a failed bind yields null and reports nothing.
                if (params.signUpBindCardChecked &&
                    authResponse.cards.isEmpty() &&
                    authResponse.isFreeBuyerCardAvailable
                ) {
                    cardInteractor.bindVirtualCardSuspend().getOrDefault(null)?.also {
                        yandexMetricaController.reportAuthAction("Auth card released")
                    }
                }

                // Replace swaps the registration screen for city selection instead of stacking on
                // top of it.
                runOnUi {
                    if (authInteractor.signInPreferences.isFirstSignIn) {
                        authInteractor.signInPreferences.signedIn()
                    }
                    mLocalNavigationHolder
                        .getCicerone("LocalNavigation.Auth")
                        .router
                        .replace("city_selection_fragment_screen", null)
                }
            },
            { error ->
                // 307 means the server asks for a captcha before signing up
                if (error is HttpException && error.code() == 307) {
                    val captcha = error.getRedirectLocation()
                    if (captcha.isNotEmpty()) {
                        postEvent(RegistrationEvent.StartSPCaptchaActivity())
                    }
                } else {
                    state.isLoading.setValue(false)
                    // An expired code cannot succeed on retry, so the user returns to the previous
                    // screen; otherwise a later retry is suggested.
                    if (System.currentTimeMillis() >= params.codeExpiresTimestamp) {
                        messageController.showToastRes(R.string.error_code_expired)
                        mLocalNavigationHolder
                            .getCicerone("LocalNavigation.Auth")
                            .router
                            .back()
                    } else {
                        messageController.showToastRes(R.string.error_please_repeat_later)
                    }
                }
            }
        )
    }

    /**
     * `send` can suspend, so it runs in its own coroutine and callers return immediately.
     */
    private fun postEvent(event: RegistrationEvent) {
        launch { eventChannel.send(event) }
    }

    @AssistedInject.Factory
    interface Factory
}
