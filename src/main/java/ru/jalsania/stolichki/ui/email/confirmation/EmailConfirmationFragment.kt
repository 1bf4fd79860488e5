/*
 * Shows a bottom sheet where the user enters a confirmation code sent by email. It reports the
 * outcome as a fragment result on the activity's fragment manager. The view model is built with
 * the fragment arguments, so dependencies must be injected in setupComponent before the lazy
 * viewModel is first read. onViewReady wires the views, then updates them from one-shot events on
 * the view model's channel and from bound state properties. One CountDownTimer is shared by the
 * resendTimeout binding and onDestroyView; it counts down the resend delay and on finishing turns
 * the label into an underlined clickable link.
 */
package ru.jalsania.stolichki.ui.email.confirmation

import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.SpannableString
import android.text.TextWatcher
import android.text.style.UnderlineSpan
import android.widget.Toast
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import by.kirich1409.viewbindingdelegate.viewBinding
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject
import kotlin.LazyThreadSafetyMode
import kotlinx.coroutines.flow.receiveAsFlow
import ru.jalsania.core.base.BaseFlowBottomSheetDialogFragment
import ru.jalsania.core.base.LoadingState
import ru.jalsania.core.base.properties.bindProperty
import ru.jalsania.core.base.properties.observeEvents
import ru.jalsania.stolichki.R
import ru.jalsania.stolichki.databinding.FragmentEmailConfirmationBinding
import ru.jalsania.stolichki.utils.AndroidUtils

class EmailConfirmationFragment :
    BaseFlowBottomSheetDialogFragment(R.layout.fragment_email_confirmation) {

    @Inject
    lateinit var viewModelFactory: EmailConfirmationViewModel_AssistedFactory

    // The view model receives the fragment arguments alongside its injected dependencies
    val viewModel: EmailConfirmationViewModel by lazy(LazyThreadSafetyMode.NONE) {
        // ViewModelProvider returns the stored instance on later calls, so create runs only when
        // none exists yet for this fragment.
        ViewModelProvider(this, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                // Each dependency is taken from the injected factory's providers at creation time,
                // so viewModelFactory must already be set here.
                val factory = viewModelFactory
                return EmailConfirmationViewModel(
                    factory.schedulerProvider.get(),
                    factory.navigationHolder.get(),
                    factory.authInteractor.get(),
                    factory.userProfileInteractor.get(),
                    arguments,
                    factory.dispatchersProvider.get()
                ) as T
            }
        }).get(EmailConfirmationViewModel::class.java)
    }
    val vb by viewBinding(FragmentEmailConfirmationBinding::bind)

    /**
     * Keeps the running countdown so that a new timeout or destroying the view can cancel it.
     */
    private var resendTimer: CountDownTimer? = null

    override fun setupComponent() {
        AndroidSupportInjection.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle only takes effect when called before the dialog is created, which is why it
        // runs in onCreate.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.Theme_Stolichki_BottomSheetDialog)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cancelling stops tick and finish callbacks from touching the binding after the view is
        // gone.
        resendTimer?.cancel()
    }

    override fun onViewReady(savedInstanceState: Bundle?, isViewCreated: Boolean) {
        vb.confirmButton.setOnClickListener(EmailConfirmationClickListener(this, 0))
        vb.editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Any earlier invalid-code error is cleared as soon as the user edits the input.
                vb.inputLayout.error = ""
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })
        // Starts disabled; the isBusy binding below then sets the real state.
        vb.confirmButton.isEnabled = false

        vb.progressBar.hide()

        // With receiveAsFlow, each event goes to one collector and is consumed, so past events are
        // not replayed when the view is recreated.
        observeEvents(viewModel.events.receiveAsFlow(), this) { event ->
            when (event) {
                is EmailConfirmationEvent.ResultEvent -> {
                    // A listener registered on the activity's manager receives this after the
                    // sheet is dismissed; a null bundle is sent as an empty one.
                    requireActivity().supportFragmentManager.setFragmentResult(event.key, event.bundle ?: Bundle())
                    vb.editText.text?.clear()
                    vb.inputLayout.error = ""
                    dismiss()
                }

                is EmailConfirmationEvent.ErrorConfirmationEvent -> {
                    vb.editText.text?.clear()
                    vb.inputLayout.error = getString(R.string.email_confirmation_code_is_invalid)
                }

                is EmailConfirmationEvent.ErrorEvent -> {
                    AndroidUtils.hideKeyboard(requireView(), requireActivity())
                    Toast.makeText(
                        requireContext(), resources.getString(R.string.general_error), Toast.LENGTH_LONG
                    ).show()
                }
            }
        }

        val state = viewModel.state

        bindProperty(state.loadingState) { loadingState ->
            when (loadingState) {
                is LoadingState.Loading -> vb.progressBar.show()
                else -> vb.progressBar.hide()
            }
        }

        bindProperty(state.email) { string -> vb.emailText.text = string }

        // A true value closes the sheet without posting any fragment result.
        bindProperty(state.hasError) { hasError ->
            if (hasError) {
                vb.editText.text?.clear()
                vb.inputLayout.error = ""
                dismiss()
            }
        }

        bindProperty(state.isBusy) { isEnabled ->
            vb.confirmButton.isEnabled = isEnabled
        }

        bindProperty(state.resendTimeout) { timeout ->
            resendTimer?.cancel()
            // A zero timeout shows the timer text with 0 and starts no countdown.
            if (timeout == 0L) {
                vb.resendText.text = String.format(getString(R.string.email_confirmation_code_send_timer), 0)
            } else {
                vb.resendText.isClickable = false
                // The label stays unclickable while counting down.
                vb.resendText.setOnClickListener(null)
                // For example, a timeout of 30 gives a 30000 ms timer ticking every 1000 ms.
                // Integer division shows the remaining whole seconds, so 29500 ms is shown as 29.
                resendTimer = object : CountDownTimer(timeout * 1000, 1000) {
                    override fun onTick(millisUntilFinished: Long) {
                        vb.resendText.text = String.format(
                            getString(R.string.email_confirmation_code_send_timer), millisUntilFinished / 1000
                        )
                    }

                    override fun onFinish() {
                        val text = SpannableString(String.format(getString(R.string.email_confirmation_send_new_code)))
                        // Underlines the whole string, from 0 to its length, with no span flags.
                        text.setSpan(UnderlineSpan(), 0, text.length, 0)
                        vb.resendText.text = text
                        vb.resendText.isClickable = true
                        // The qualified fragment reference is needed because plain this refers to
                        // the timer here.
                        vb.resendText.setOnClickListener(EmailConfirmationClickListener(this@EmailConfirmationFragment, 1))
                    }
                }
                resendTimer?.start()
            }
        }
    }
}
