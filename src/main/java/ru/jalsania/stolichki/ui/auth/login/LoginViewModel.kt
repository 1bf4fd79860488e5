/*
 * Drives the phone-number login screen: it asks the auth interactor for a captcha verification key
 * or an SMS/call code, then moves between auth screens through the local "LocalNavigation.Auth"
 * router. Every request sets the shared loading flag in state before it starts and clears it on
 * both success and error. Failures go to handleError, which turns an HTTP 307 into a captcha event
 * and sends every other error either to a screen change or to the injected LoginErrorHandler.
 * One-shot results reach the UI as LoginEvent values on eventChannel.
 */
package ru.jalsania.stolichki.ui.auth.login

import android.os.Bundle
import androidx.core.os.bundleOf
import com.google.gson.Gson
import com.redmadrobot.inputmask.helper.Mask
import com.redmadrobot.inputmask.model.CaretString
import com.squareup.inject.assisted.Assisted
import com.squareup.inject.assisted.AssistedInject
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import retrofit2.HttpException
import ru.jalsania.core.base.BaseFlowViewModel
import ru.jalsania.core.base.properties.createChannel
import ru.jalsania.core.coroutines.DispatchersProvider
import ru.jalsania.model.domain.TimerState
import ru.jalsania.model.domain.auth.vo.AuthCodeVO
import ru.jalsania.model.domain.auth.vo.AuthConfirmCode
import ru.jalsania.model.domain.banner.jet_banner.TimerEvent
import ru.jalsania.model.interactor.AuthInteractor
import ru.jalsania.stolichki.R
import ru.jalsania.stolichki.common.navigator.RouterProvider
import ru.jalsania.stolichki.common.navigator.TransitionData
import ru.jalsania.stolichki.common.navigator.activity.ActivityRouter
import ru.jalsania.stolichki.common.navigator.fragment.Router
import ru.jalsania.stolichki.domain.analytic.Analytic
import ru.jalsania.stolichki.domain.exception.auth.AuthErrorBundle
import ru.jalsania.stolichki.domain.exception.auth.SendSmsCodeErrorBundle
import ru.jalsania.stolichki.navigation.LocalNavigationHolder
import ru.jalsania.stolichki.presentation.auth.error.LoginErrorHandler
import ru.jalsania.stolichki.presentation.auth.login.LoginErrorView
import ru.jalsania.stolichki.ui.auth.code.CodeScreen
import ru.jalsania.stolichki.ui.auth.code.TooManyAttempts
import ru.jalsania.stolichki.ui.captcha.yandex.YaCaptchaScreen
import ru.terrakok.cicerone.BaseRouter

/**
 * The activity router is also exposed through RouterProvider, while screen-to-screen moves use the
 * auth Cicerone router.
 */
class LoginViewModel @AssistedInject constructor(
    dispatchersProvider: DispatchersProvider,
    val mActivityRouter: ActivityRouter,
    private val mLocalNavigationHolder: LocalNavigationHolder,
    private val mAuthInteractor: AuthInteractor,
    private val timerEvent: TimerEvent,
    @Assisted private val mLoginErrorHandler: LoginErrorHandler,
    private val mGson: Gson,
    private val mAnalytic: Analytic
) : BaseFlowViewModel<LoginState>(LoginState(), dispatchersProvider), RouterProvider {

    /**
     * Only the LoginErrorHandler is supplied at creation time; every other dependency comes from
     * injection.
     */
    @AssistedInject.Factory
    interface Factory {

        fun create(errorHandler: LoginErrorHandler): LoginViewModel
    }

    /**
     * Carries one-shot events such as errors and captcha launches; postEvent is the only writer.
     */
    val eventChannel = createChannel<LoginEvent>()
    /**
     * The groups have no literal characters between them, so the output is digits only, ten at
     * most.
     */
    private val phoneMask = Mask("[000][000][00][00]")
    var phoneNumber: String = ""
    /**
     * Needs phoneNumber to start with "+7"; substring(3) also drops the character after the
     * prefix, so "+7 9991234567" yields "9991234567". Any other input gives "", and that empty
     * value is what the requests then send.
     */
    private val formattedPhone: String
        get() = if (phoneNumber.startsWith("+7") && phoneNumber.length > 2) {
            val maskResult = phoneMask.apply(
                CaretString(
                    string = phoneNumber.substring(3),
                    caretPosition = phoneNumber.length
                ),
                true
            )
            maskResult.formattedText.string
        } else {
            ""
        }

    /**
     * The Cicerone is looked up again on every access rather than cached.
     */
    private val authRouter: Router
        get() = mLocalNavigationHolder
            .getCicerone("LocalNavigation.Auth")
            .router

    /**
     * Set only by pauseTimer and never read here.
     */
    private var job: Job? = null

    init {
        state.hideBackButton.setValue(true)
    }

    /**
     * Non-Exception throwables reach the error bundle as null because of the safe cast.
     */
    private fun handleError(e: Throwable) {
        if (e is HttpException && e.code() == 307) {
            // A 307 with an empty redirect location posts nothing.
            val captchaKey = e.getRedirectLocation()
            if (captchaKey.isNotEmpty()) {
                postEvent(LoginEvent.StartSPCaptchaActivity())
            }
        } else {
            val errorBundle: AuthErrorBundle = SendSmsCodeErrorBundle(mGson, e as? Exception)
            // Turns the handler's callbacks into LoginEvent values on the channel.
            val errorView = object : LoginErrorView {
                override fun showNetworkError() {
                    this@LoginViewModel.postEvent(LoginEvent.NetworkErrorEvent)
                }

                override fun showError(errorMessage: String) {
                    val event = LoginEvent.ErrorEvent(errorMessage)
                    this@LoginViewModel.postEvent(event)
                }
            }
            when (errorBundle.errorCode) {
                2 -> postEvent(LoginEvent.ErrorPhoneNumberDidNotFoundMessage)
                4 -> {
                    // Too many attempts: open the code screen in its blocked state
                    val blockTime = errorBundle.blockTimeResponse.blockTime
                    // An AuthConfirmCode with empty strings and zero counts is paired with
                    // TooManyAttempts(formattedPhone, blockTime), which carries the block data.
                    val params = CodeScreen.Params(
                        AuthConfirmCode(AuthCodeVO("call", 0, 0, 0), false, "", "", false),
                        TooManyAttempts(formattedPhone, blockTime)
                    )
                    authRouter.navigateTo(
                        "confirm_number_fragment_screen",
                        TransitionData(bundleOf("auth_code_arg_params" to params))
                    )
                }
                else -> mLoginErrorHandler.handleError(errorView, errorBundle)
            }
            // Runs for every non-307 error, including codes 2 and 4, which skip the handler's
            // display path.
            mLoginErrorHandler.reportError(mLoginErrorHandler.context.getString(R.string.error_report_title_login), errorBundle)
        }
    }

    fun provideRouter(): BaseRouter = mActivityRouter

    /**
     * send may suspend, so it runs in its own coroutine and callers return at once.
     */
    private fun postEvent(event: LoginEvent) {
        launch { eventChannel.send(event) }
    }

    /**
     * On success it forwards to the captcha screen with RESULT_KEY, so the captcha result comes
     * back under that key. The loading flag is cleared after the navigation call.
     */
    fun getVerificationKey() {
        launch {
            state.loading.setValue(true)
            mAuthInteractor
                .getVerificationKeySuspend()
                .handleResultWithError(
                    onSuccess = { key ->
                        authRouter.forward(
                            "ya_captcha_fragment_screen",
                            TransitionData(
                                bundleOf("YaCaptcha.Param" to YaCaptchaScreen.Params(RESULT_KEY, key))
                            )
                        )
                        state.loading.setValue(false)
                    },
                    onError = { e ->
                        state.loading.setValue(false)
                        if (e is HttpException && e.code() == 307) {
                            val captchaKey = e.getRedirectLocation()
                            if (captchaKey.isNotEmpty()) {
                                postEvent(LoginEvent.StartSPCaptchaActivity())
                            }
                        } else {
                            handleError(e!!)
                        }
                    }
                )
        }
    }

    /**
     * Emits Paused on the shared TimerEvent.
     */
    fun pauseTimer() {
        job = launch { timerEvent.emitState(TimerState.Paused) }
    }

    /**
     * Requests a "call" code for formattedPhone. On success it logs the click and opens the code
     * screen with a null second parameter, meaning no blocked state.
     */
    fun signIn(code: String) {
        launch {
            state.loading.setValue(true)
            mAuthInteractor
                .sendVerificationForSmsCodeSuspend(formattedPhone, code, "call").handleResultWithError(
                    onSuccess = { authCodeVO ->
                        mAnalytic.logButtonClick("Sign_in")
                        val bundle = Bundle()
                        val confirmCodeParams = AuthConfirmCode(authCodeVO, false, "", formattedPhone, false)
                        bundle.putParcelable("auth_code_arg_params", CodeScreen.Params(confirmCodeParams, null))
                        authRouter.navigateTo("confirm_number_fragment_screen", TransitionData(bundle))
                        state.loading.setValue(false)
                    },
                    onError = { e ->
                        state.loading.setValue(false)
                        handleError(e!!)
                    }
                )
        }
    }

    /**
     * The inner launch is not awaited; only the 250 ms delay places the navigation after the timer
     * command has been emitted.
     */
    fun skipSignUp() {
        launch {
            launch { timerEvent.commands.emit(Unit) }
            delay(250)
            runOnUi {
                mAnalytic.logButtonClick("Continue_without_registration")
                // replaceRoot clears the main-tabs stack down to the tabs root screen.
                mLocalNavigationHolder.getCicerone("LocalNavigation.MainTabs").router
                    .replaceRoot("root_tabs_main_screen", null)
            }
        }
    }

    companion object {

        /**
         * Result key given to the captcha screen by getVerificationKey.
         */
        const val RESULT_KEY = "login_ya_captcha_fragment_result"
    }
}
