/*
 * Drives the phone-confirmation-code screen of the auth flow, where the user signs in or signs up
 * with a code. Launch arguments supply the phone number and current code, which the init block
 * uses to seed UI state, schedule timer events and auto-submit a prefilled code.
 * checkConfirmationCode picks sign-in or sign-up from the params and routes to city selection,
 * flow close or registration. The resend methods replace params.authConfirmCode with each new code
 * so later checks and timers use it. Errors go through handleError, and UI work goes out as
 * CodeEvent values on eventChannel.
 */
package ru.jalsania.stolichki.ui.auth.code

import android.os.Bundle
import androidx.core.os.bundleOf
import com.redmadrobot.inputmask.helper.Mask
import com.redmadrobot.inputmask.model.CaretString
import com.squareup.inject.assisted.Assisted
import com.squareup.inject.assisted.AssistedInject
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.asFlow
import retrofit2.HttpException
import ru.jalsania.core.base.BaseFlowViewModel
import ru.jalsania.core.base.properties.createChannel
import ru.jalsania.core.coroutines.DispatchersProvider
import ru.jalsania.core.coroutines.getOrDefault
import ru.jalsania.model.domain.auth.SignInResult
import ru.jalsania.model.domain.auth.vo.AuthConfirmCode
import ru.jalsania.model.interactor.AuthInteractor
import ru.jalsania.model.interactor.CaptchaInteractor
import ru.jalsania.model.interactor.CardInteractor
import ru.jalsania.model.interactor.PharmacyFilterInteractor
import ru.jalsania.model.interactor.UserProfileInteractor
import ru.jalsania.stolichki.R
import ru.jalsania.stolichki.common.navigator.TransitionData
import ru.jalsania.stolichki.common.navigator.fragment.Router
import ru.jalsania.stolichki.domain.exception.auth.AuthErrorBundle
import ru.jalsania.stolichki.domain.exception.auth.SignInErrorBundle
import ru.jalsania.stolichki.domain.exception.auth.SignUpErrorBundle
import ru.jalsania.stolichki.domain.product.ProductFilterInteractor
import ru.jalsania.stolichki.navigation.LocalNavigationHolder
import ru.jalsania.stolichki.presentation.auth.code.CodeErrorHandlerBuilder
import ru.jalsania.stolichki.ui.auth.login.getRedirectLocation
import ru.jalsania.stolichki.ui.auth.registration.RegistrationScreen
import ru.jalsania.stolichki.ui.captcha.yandex.YaCaptchaScreen
import ru.jalsania.stolichki.ui.tabs.bus.MainTabsEventBus
import ru.jalsania.stolichki.utils.YandexMetricaController

class CodeViewModel @AssistedInject constructor(
    @Assisted arguments: Bundle?,
    private val mAuthInteractor: AuthInteractor,
    private val mFilterInteractor: ProductFilterInteractor,
    private val mCodeErrorHandlerBuilder: CodeErrorHandlerBuilder,
    private val mLocalNavigationHolder: LocalNavigationHolder,
    private val mPharmacyFilterInteractor: PharmacyFilterInteractor,
    private val mCardInteractor: CardInteractor,
    private val captchaInteractor: CaptchaInteractor,
    private val userProfileInteractor: UserProfileInteractor,
    private val mainTabsEventBus: MainTabsEventBus,
    private val mYandexMetricaController: YandexMetricaController,
    dispatchersProvider: DispatchersProvider
) : BaseFlowViewModel<CodeState>(
    CodeState(),
    dispatchersProvider
) {

    /**
     * One-shot UI events; every send goes through sendEvent, which returns without waiting for the
     * channel to take the event.
     */
    val eventChannel = createChannel<CodeEvent>()

    private val confirmNumberMask = Mask(PHONE_FORMAT, listOf())

    /**
     * Throws when the arguments bundle is null or holds no params under ARG_PARAMS. Stays a var
     * because each resend swaps in a copy carrying the new code.
     */
    var params: CodeScreen.Params = arguments?.getParcelable(ARG_PARAMS)!!

    /**
     * Written by the caller and by the prefill in init, and read by checkConfirmationCode.
     * Auto-submits happen only when it has exactly CODE_LENGTH characters.
     */
    var confirmationCode: String = ""

    /**
     * Set by getVerificationKey to the method it was called with.
     */
    var verificationMethod: String = "call"

    private var cardReleaseRequired = false

    /**
     * Looked up through the holder on every access, not cached.
     */
    val router: Router
        get() = mLocalNavigationHolder
            .getCicerone("LocalNavigation.Auth")
            .router

    init {
        val tooManyAttempts = params.tooManyAttempts
        // Progress shows only when there is no too-many-attempts block and the current code type
        // is "call".
        state.isProgressVisible.setValue(
            tooManyAttempts == null && params.authConfirmCode.authCode?.type == "call"
        )
        // Resend starts enabled for sign-in and disabled for sign-up.
        state.isResendEnabled.setValue(!params.authConfirmCode.isSignup)
        launch {
            // Each emission from the captcha result stream re-runs the check, but only once a
            // full-length code has been entered.
            captchaInteractor.captchaRepository.captchaResults
                .asFlow()
                .collect { isCaptchaPassed ->
                    if (confirmationCode.length == CODE_LENGTH) {
                        checkConfirmationCode()
                    }
                }
        }

        // A blocked state's phone number takes priority over the one in authConfirmCode, the same
        // choice used by checkConfirmationCode, resendCode and resendCodeByCodeType.
        val phoneNumber = params.tooManyAttempts?.phoneNumber ?: params.authConfirmCode.phoneNumber
        // With autocomplete the mask adds the fixed "+7 (", ") ", "-" characters around the digit
        // slots of PHONE_FORMAT.
        val caretString = confirmNumberMask.apply(
            CaretString(phoneNumber, phoneNumber.length),
            autocomplete = true
        )
        state.codeInput.setValue(caretString.formattedText.string)
        // Only positive codes count as prefilled. Because the code is numeric, 1234 becomes "1234"
        // and is submitted, while 0123 becomes "123" and is stored without submitting.
        params.authConfirmCode.authCode?.code?.takeIf { it > EMPTY_CODE }?.let { code ->
            confirmationCode = code.toString()
            if (confirmationCode.length == CODE_LENGTH) {
                checkConfirmationCode()
            }
        }

        if (params.tooManyAttempts == null) {
            // Here authCode is required to be present; the !! throws otherwise.
            sendEvent(CodeEvent.NextRequestTime(params.authConfirmCode.authCode!!.nextRequestIn))
            sendEvent(CodeEvent.ExpiresTime(params.authConfirmCode.authCode!!.expiresIn))
        } else {
            sendEvent(CodeEvent.TooManyAttempts)
            // A missing block delay falls back to 0.
            sendEvent(CodeEvent.NextRequestTime(params.tooManyAttempts?.authBlockDelay?.toInt() ?: 0))
        }
    }

    fun sendEvent(event: CodeEvent) {
        launch {
            eventChannel.send(event)
        }
    }

    /**
     * Sign-in sends the phone and code. Sign-up also passes userName and isSmsSend from the same
     * authConfirmCode.
     */
    fun checkConfirmationCode() = launch {
        val authCode = params.authConfirmCode
        val tooManyAttempts = params.tooManyAttempts
        val result = if (authCode.isSignup.not()) {
            val phoneNumber = tooManyAttempts?.phoneNumber ?: authCode.phoneNumber
            mAuthInteractor.signIn(phoneNumber, confirmationCode)
        } else {
            val phoneNumber = tooManyAttempts?.phoneNumber ?: authCode.phoneNumber
            with(params.authConfirmCode) {
                mAuthInteractor.signUp(phoneNumber, userName, confirmationCode, isSmsSend)
            }
        }
        result.handleResultWithError({ data ->
            when (data) {
                is SignInResult.Success -> {
                    // A virtual card is bound only when all three flags hold. The metric is
                    // reported only when the bind result is non-null, and sign-in continues either
                    // way.
                    if (cardReleaseRequired && !data.userHasCardAlready && data.isFreeBuyerCardAvailable) {
                        mCardInteractor.bindVirtualCardSuspend().getOrDefault(null)?.let {
                            mYandexMetricaController.reportAuthAction("Auth card released")
                        }
                    }

                    mYandexMetricaController.reportAuthAction("Sign_in")

                    // Filters are reset and UserAuthorized is emitted before the city lookup, so
                    // they run whichever screen follows.
                    mFilterInteractor.filterRepository.clearFilters()
                    mPharmacyFilterInteractor.resetFilters()
                    mainTabsEventBus.mutableEvents.emit(MainTabsEventBus.Event.UserAuthorized)
                    if (mAuthInteractor.signInPreferences.isFirstSignIn) {
                        mAuthInteractor.signInPreferences.signedIn()
                    }
                    // A known city closes the auth flow. A null result, including one from
                    // getOrDefault, replaces this screen with city selection.
                    userProfileInteractor.getUserCityUnsafetySuspend().getOrDefault(null)
                        ?.let {
                            sendEvent(CodeEvent.CloseAuthFlow)
                        }
                        ?: router.replace(
                            "city_selection_fragment_screen",
                            null
                        )
                }
                is SignInResult.UserNotExists -> router.replace(
                    "registration_fragment_screen",
                    TransitionData(
                        Bundle().apply {
                            // The expiry is an absolute timestamp: with currentTimeMillis
                            // 1_000_000 and expiresIn 60_000 it is 1_060_000. The phone comes from
                            // authConfirmCode even when a block entry carries one.
                            putParcelable(
                                "registration_arg_params",
                                RegistrationScreen.Params(
                                    codeExpiresTimestamp =
                                    System.currentTimeMillis() +
                                            params.authConfirmCode.authCode!!.expiresIn,
                                    phoneNumber = params.authConfirmCode.phoneNumber,
                                    code = confirmationCode,
                                    signUpBindCardChecked = cardReleaseRequired
                                )
                            )
                        }
                    )
                )
            }
        }) { e ->
            e!!.handleError()
        }
    }

    /**
     * On success the captcha screen is pushed with the result key it should report under. Only a
     * 307 with a non-empty redirect location produces an event; every other failure is ignored.
     */
    fun getVerificationKey(method: String = "call") = launch {
        verificationMethod = method
        mAuthInteractor.getVerificationKeySuspend().handleResultWithError({ key ->
            router.forward(
                "ya_captcha_fragment_screen",
                TransitionData(
                    bundleOf(
                        "YaCaptcha.Param" to YaCaptchaScreen.Params(
                            "code_ya_captcha_fragment_result",
                            key
                        )
                    )
                )
            )
        }) { throwable ->
            when {
                throwable is HttpException && throwable.code() == 307 ->
                    if (throwable.getRedirectLocation().isNotEmpty())
                        sendEvent(CodeEvent.StartSPCaptchaActivity())
                else -> Unit
            }
        }
    }

    /**
     * A new handler wrapping this view model is built for each error.
     */
    private fun errorHandler(): CodeViewModelErrorHandler = CodeViewModelErrorHandler(this)

    /**
     * A 307 response never reaches the error bundles. It either starts the captcha activity or,
     * with an empty redirect location, is dropped silently.
     */
    private fun Throwable.handleError() {
        if (this is HttpException) {
            if (code() == 307) {
                if (this.getRedirectLocation().isNotEmpty().not()) {
                    return
                }
                sendEvent(CodeEvent.StartSPCaptchaActivity())
                return
            }
        }
        // Expects an Exception; any other Throwable makes this cast throw.
        val exception = this as Exception
        val isSignup = params.authConfirmCode.isSignup
        val listener = errorHandler()
        val gson = mCodeErrorHandlerBuilder.mGson
        if (isSignup) {
            val bundle: AuthErrorBundle = SignUpErrorBundle(gson, exception)
            val signUpErrorHandler = mCodeErrorHandlerBuilder.mSignUpErrorHandler
            val codeErrorHandler = signUpErrorHandler.authCodeErrorHandler
            // Sign-up mapping: code 4 goes to the code-error handler, 16 sends a dedicated event,
            // and all others go to the common handler.
            when (bundle.getErrorCode()) {
                4 -> codeErrorHandler.handleCodeError(listener, bundle)
                16 -> sendEvent(CodeEvent.PhoneNumberRegistedAlreadyError)
                else -> codeErrorHandler.handleCommonError(listener, bundle)
            }
            // Every sign-up error is reported after being handled; the sign-in branch below
            // reports nothing.
            signUpErrorHandler.reportError(signUpErrorHandler.context.getString(R.string.error_report_title_sign_up), bundle)
            return
        }
        val bundle: AuthErrorBundle = SignInErrorBundle(gson, exception)
        val codeErrorHandler = mCodeErrorHandlerBuilder.mSignInErrorHandler.authCodeErrorHandler
        // Sign-in mapping: code 2 sends a dedicated event, 4 goes to the code-error handler, and
        // others go to the common handler.
        when (bundle.getErrorCode()) {
            2 -> sendEvent(CodeEvent.ErrorPhoneNumberDidNotFoundMessage)
            4 -> codeErrorHandler.handleCodeError(listener, bundle)
            else -> codeErrorHandler.handleCommonError(listener, bundle)
        }
    }

    /**
     * Always asks for a "call" code and stays on this screen, updating params and both timers from
     * the new code.
     */
    fun resendCode(verificationKey: String) = launch {
        val authCode = params.authConfirmCode
        val tooManyAttempts = params.tooManyAttempts
        val phoneNumber = tooManyAttempts?.phoneNumber ?: authCode.phoneNumber
        mAuthInteractor.sendVerificationForSmsCodeSuspend(phoneNumber, verificationKey, "call")
            .handleResultWithError({ newCode ->

                params = params.copy(
                    authConfirmCode = params.authConfirmCode.copy(authCode = newCode)
                )
                sendEvent(CodeEvent.NextRequestTime(newCode.nextRequestIn))
                sendEvent(CodeEvent.ExpiresTime(newCode.expiresIn))
            }) { e ->
            e!!.handleError()
        }
    }

    /**
     * Uses only authConfirmCode's phone number. If the server answers with an "sms" code, this
     * screen is replaced by a fresh one with no block entry. Any other type is applied in place,
     * like resendCode.
     */
    fun resendCodeSms(verificationKey: String) = launch {
        val authCode = params.authConfirmCode
        val phoneNumber = authCode.phoneNumber
        mAuthInteractor.sendVerificationForSmsCodeSuspend(phoneNumber, verificationKey, "sms")
            .handleResultWithError({ newCode ->

                when (newCode.type) {
                    "sms" -> {
                        val currentCode = params.authConfirmCode
                        router.replace(
                            "confirm_number_fragment_screen",
                            TransitionData(
                                bundleOf(
                                    ARG_PARAMS to CodeScreen.Params(
                                        AuthConfirmCode(
                                            newCode,
                                            false,
                                            currentCode.userName,
                                            currentCode.phoneNumber,
                                            false
                                        ),
                                        null
                                    )
                                )
                            )
                        )
                    }
                    else -> {
                        params = params.copy(
                            authConfirmCode = params.authConfirmCode.copy(authCode = newCode)
                        )
                        sendEvent(CodeEvent.NextRequestTime(newCode.nextRequestIn))
                        sendEvent(CodeEvent.ExpiresTime(newCode.expiresIn))
                    }
                }
            }) { e ->
            e!!.handleError()
        }
    }

    fun resendCodeByCodeType(verificationKey: String) = launch {
        val authCode = params.authConfirmCode
        val phoneNumber = params.tooManyAttempts?.phoneNumber ?: authCode.phoneNumber
        // The type is taken from the current authCode, and requireNotNull throws if there is none.
        mAuthInteractor.sendVerificationForSmsCodeSuspend(
            phoneNumber,
            verificationKey,
            requireNotNull(authCode.authCode).type
        )
            .handleResultWithError({ newCode ->
                params = params.copy(
                    authConfirmCode = params.authConfirmCode.copy(authCode = newCode)
                )
                // Timers restart from the new code's values, not the previous ones.
                sendEvent(CodeEvent.NextRequestTime(newCode.nextRequestIn))
                sendEvent(CodeEvent.ExpiresTime(newCode.expiresIn))
            }) { e ->
            e!!.handleError()
        }
    }

    @AssistedInject.Factory
    interface Factory

    companion object {

        /**
         * Key used both to read this screen's params and to pass params to the replacement screen
         * in resendCodeSms.
         */
        private const val ARG_PARAMS = "auth_code_arg_params"

        /**
         * Input mask for formatting the phone number; bracketed groups are digit slots and the
         * remaining characters are fixed.
         */
        private const val PHONE_FORMAT = "+7 ([000]) [000]-[00]-[00]"

        /**
         * Length a code string must have before init, the captcha collector or the prefill submit
         * it.
         */
        private const val CODE_LENGTH = 4

        /**
         * Prefilled codes not greater than this are treated as absent.
         */
        private const val EMPTY_CODE = 0

    }
}
