/*
 * Runs the confirmation-code screen. Text typed into codeEdit is copied into the view model and
 * checked when it reaches CODE_LENGTH characters, and view-model state is bound back onto the
 * phone text, progress bar and call-resend button. One-shot events from viewModel.eventChannel
 * become inline errors, a snackbar, a countdown restart, an exit from the parent auth flow or a
 * replace onto the block screen. The view model is built by hand from the providers in
 * CodeViewModel_AssistedFactory, so the injected fields must be filled before viewModel is first
 * read.
 */
package ru.jalsania.stolichki.ui.auth.code

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.snackbar.Snackbar
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject
import kotlinx.coroutines.flow.receiveAsFlow
import ru.jalsania.core.base.BaseFlowFragment
import ru.jalsania.core.base.properties.bindProperty
import ru.jalsania.core.base.properties.observeEvents
import ru.jalsania.stolichki.R
import ru.jalsania.stolichki.common.navigator.TransitionData
import ru.jalsania.stolichki.databinding.FragmentCodeNewBinding
import ru.jalsania.stolichki.navigation.FragmentToActivityNavigator
import ru.jalsania.stolichki.ui.auth.AuthFlowFragment
import ru.jalsania.stolichki.ui.auth.block.AuthBlockScreen
import ru.terrakok.cicerone.NavigatorHolder

/**
 * The code screen of the auth flow ("confirm_number_fragment_screen"): shows the number the code
 * went to, checks the code once it is complete, resends it by call or SMS through the captcha, and
 * leaves the flow when the user is signed in.
 */
class CodeNewFragment : BaseFlowFragment(R.layout.fragment_code_new) {

    /**
     * Filled by setupComponent. The viewModel lazy block reads its providers, so touching
     * viewModel before injection throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var viewModelFactory: CodeViewModel_AssistedFactory

    /**
     * Receives mFragmentToActivityNavigator in onResume and gives it up in onPause.
     */
    @Inject
    lateinit var mNavigatorHolder: NavigatorHolder

    @Inject
    lateinit var mFragmentToActivityNavigator: FragmentToActivityNavigator

    /**
     * LazyThreadSafetyMode.NONE skips locking, which is sound only while viewModel is read on the
     * main thread. ViewModelProvider keeps the result in this fragment's ViewModelStore, so the
     * factory below runs only when no CodeViewModel is stored yet, and a recreated fragment gets
     * the existing instance back.
     */
    val viewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this, object : ViewModelProvider.Factory {
            // The factory ignores modelClass and always builds a CodeViewModel; the unchecked cast
            // holds only because get is called with CodeViewModel::class.java.
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                val factory = viewModelFactory
                // Arguments are positional and must follow CodeViewModel's constructor order, with
                // the fragment's arguments Bundle first; each provider's get() is called once per
                // creation.
                return CodeViewModel(
                    arguments,
                    factory.authInteractor.get(),
                    factory.filterInteractor.get(),
                    factory.codeErrorHandlerBuilder.get(),
                    factory.localNavigationHolder.get(),
                    factory.pharmacyFilterInteractor.get(),
                    factory.cardInteractor.get(),
                    factory.captchaInteractor.get(),
                    factory.userProfileInteractor.get(),
                    factory.mainTabsEventBus.get(),
                    factory.yandexMetricaController.get(),
                    factory.dispatchersProvider.get()
                ) as T
            }
        }).get(CodeViewModel::class.java)
    }

    /**
     * Bound to the fragment's view, so it is usable only while that view exists.
     */
    private val vb by viewBinding(FragmentCodeNewBinding::bind)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered on the activity's fragment manager, so the captcha screen's result must be
        // set there under the same key. With this fragment as lifecycle owner, a result is held
        // until the fragment is at least started, and the listener is dropped when the fragment is
        // destroyed.
        requireActivity().supportFragmentManager.setFragmentResultListener(
            "code_ya_captcha_fragment_result",
            this,
            CodeCaptchaResultListener(this)
        )
    }

    override fun onPause() {
        // The navigator is removed before super.onPause and set after super.onResume, so router
        // commands reach it only while this fragment is resumed.
        mNavigatorHolder.removeNavigator()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        mNavigatorHolder.setNavigator(mFragmentToActivityNavigator)
    }

    override fun onViewReady(savedInstanceState: Bundle?, destroyedOnce: Boolean) {
        with(vb) {
            codeEdit.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

                // Every edit hides the previous error and stores the whole text, and a null
                // Editable becomes an empty string. The check fires on each edit that leaves
                // exactly CODE_LENGTH characters: typing 1, 12, 123 does nothing, 1234 checks, and
                // deleting from 12345 back to 1234 checks again.
                override fun afterTextChanged(s: Editable?) {
                    errorText.visibility = View.GONE
                    viewModel.confirmationCode = s?.toString().orEmpty()
                    if (viewModel.confirmationCode.length == CODE_LENGTH) {
                        viewModel.checkConfirmationCode()
                    }
                }
            })
            // All three buttons share CodeButtonClickListener and differ only by the int it is
            // given.
            resendCallButton.setOnClickListener(CodeButtonClickListener(this@CodeNewFragment, 0))
            resendSmsButton.setOnClickListener(CodeButtonClickListener(this@CodeNewFragment, 1))
            backButton.setOnClickListener(CodeButtonClickListener(this@CodeNewFragment, 3))
            // When the countdown ends, the call button takes the current isResendEnabled value, or
            // stays disabled if that property holds none; the SMS button is left untouched.
            timer.setOnDelayCompleted { resendCallButton.isEnabled = viewModel.state.isResendEnabled.valueOrDefault(false) }

            with(viewModel.state) {
                bindProperty(codeInput) { phoneText.text = it }
                bindProperty(isProgressVisible) { progress.visibility = if (it) View.VISIBLE else View.GONE }
                // This binding and the timer callback both write resendCallButton.isEnabled, so
                // the later write wins.
                bindProperty(isResendEnabled) { resendCallButton.isEnabled = it }
            }
        }

        // ExpiresTime and StartSPCaptchaActivity are received but cause nothing here.
        // CloseAuthFlow does nothing unless the parent fragment is an AuthFlowFragment. For
        // BlockUser the phone number comes from params.tooManyAttempts when present, otherwise
        // from params.authConfirmCode.
        viewModel.eventChannel
            .receiveAsFlow()
            .observeEvents(this) { event ->
                when (event) {
                    is CodeEvent.NetworkErrorEvent -> showMessage(getString(R.string.error_network))
                    is CodeEvent.ErrorEvent -> showError(event.error)
                    is CodeEvent.ErrorWrongAuthMessage -> showError(getString(R.string.auth_code_wrong))
                    is CodeEvent.ErrorPhoneNumberDidNotFoundMessage ->
                        showError(getString(R.string.airmap_your_number_is_not_found))
                    is CodeEvent.PhoneNumberRegistedAlreadyError ->
                        showError(getString(R.string.auth_code_phone_registered_already))
                    is CodeEvent.WrongCode -> showError(getString(R.string.auth_code_wrong))
                    is CodeEvent.LastAttemptCode -> showError(getString(R.string.auth_code_last_attempt))
                    is CodeEvent.NotLastAttemptCode -> showError(getString(R.string.auth_code_wrong))
                    is CodeEvent.TooManyAttempts -> showError(getString(R.string.auth_code_too_many_attempts))
                    is CodeEvent.CloseAuthFlow -> (parentFragment as? AuthFlowFragment)?.exitFlow()
                    is CodeEvent.NextRequestTime -> vb.timer.startTimer(event.seconds)
                    is CodeEvent.ExpiresTime -> Unit
                    is CodeEvent.BlockUser -> viewModel.router.replace(
                        "block_user_fragment_screen",
                        TransitionData(
                            bundleOf(
                                "auth_block_arg_params" to AuthBlockScreen.Params(
                                    viewModel.params.tooManyAttempts?.phoneNumber
                                        ?: viewModel.params.authConfirmCode.phoneNumber,
                                    event.userId
                                )
                            )
                        )
                    )
                    is CodeEvent.StartSPCaptchaActivity -> Unit
                }
            }
    }

    /**
     * The message stays visible until the next text change hides it in afterTextChanged.
     */
    private fun showError(message: String) {
        vb.errorText.text = message
        vb.errorText.visibility = View.VISIBLE
    }

    private fun showMessage(message: String) {
        // requireView throws IllegalStateException if the view is already gone when the event is
        // handled.
        Snackbar.make(requireView(), message, Snackbar.LENGTH_SHORT).show()
    }

    override fun setupComponent() {
        AndroidSupportInjection.inject(this)
    }

    companion object {
        /**
         * The only length that triggers checkConfirmationCode; shorter or longer input is stored
         * but not checked.
         */
        private const val CODE_LENGTH = 4
    }
}
