/*
 * Bottom-sheet dialog where the user enters an email; it builds its view model by hand from
 * injected providers and reacts to the events that model emits. The factory field is filled by
 * injection in setupComponent and must be set before the lazy view model is first read in
 * onViewReady. On success the fragment posts the event's bundle as a fragment result under the
 * event's request key and closes. On failure it clears the input and shows a generic error, while
 * a progress bar follows the loading state.
 */
package ru.jalsania.stolichki.ui.email.entry

import android.os.Bundle
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import by.kirich1409.viewbindingdelegate.viewBinding
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject
import kotlinx.coroutines.flow.receiveAsFlow
import ru.jalsania.core.base.BaseFlowBottomSheetDialogFragment
import ru.jalsania.core.base.LoadingState
import ru.jalsania.core.base.properties.bindProperty
import ru.jalsania.core.base.properties.observeEvents
import ru.jalsania.core.coroutines.DispatchersProvider
import ru.jalsania.model.interactor.UserProfileInteractor
import ru.jalsania.stolichki.R
import ru.jalsania.stolichki.databinding.FragmentEmailEntryBinding

class EmailEntryFragment :
    BaseFlowBottomSheetDialogFragment(R.layout.fragment_email_entry) {

    val vb by viewBinding(FragmentEmailEntryBinding::bind)
    @Inject
    lateinit var viewModelFactory: EmailEntryViewModel_AssistedFactory
    /**
     * Created on first access. ViewModelProvider keeps one instance per fragment store, so this
     * factory runs only when no EmailEntryViewModel is stored yet, and it receives the fragment's
     * arguments unchanged.
     */
    val viewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                // Providers are taken from the injected factory and cast to concrete types; a type
                // mismatch throws ClassCastException here.
                val userProfileInteractor = viewModelFactory.userProfileInteractorProvider.get() as UserProfileInteractor
                val dependencyProvider = viewModelFactory.dependencyProvider.get() as DispatchersProvider
                return EmailEntryViewModel(
                    arguments,
                    userProfileInteractor,
                    dependencyProvider
                ) as T
            }
        }).get(EmailEntryViewModel::class.java)
    }

    override fun setupComponent() {
        AndroidSupportInjection.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle only takes effect if called before the dialog is created, which is why it sits
        // in onCreate.
        setStyle(STYLE_NORMAL, R.style.AppTheme)
    }

    override fun onViewReady(savedInstanceState: Bundle?, isFirstLaunch: Boolean) {
        vb.actionButton.setOnClickListener(EmailEntryClickListener(this))
        // The channel is read as a flow, so each event reaches a single collector once.
        viewModel.eventChannel.receiveAsFlow().observeEvents(this) { event ->
            when (event) {
                is EmailEntryEvent.EmailSendingErrorEvent -> {
                    vb.inputField.text?.clear()
                    vb.errorText.isVisible = true
                    vb.errorText.text = getString(R.string.err_failure_unknown_error)
                }
                is EmailEntryEvent.EmailSentEvent -> {
                    val requestKey = event.requestKey
                    val bundle = event.bundle
                    vb.inputField.text?.clear()
                    vb.errorText.isVisible = false
                    // The result goes to the activity's fragment manager, so the listener must be
                    // registered there under the same request key to receive it.
                    requireActivity().supportFragmentManager.setFragmentResult(requestKey, bundle)
                    dialog?.dismiss()
                }
                is EmailEntryEvent.EmailIsValidMessageEvent ->
                    vb.errorText.isVisible = !event.isValid
            }
        }
        // Any state other than Loading hides the progress bar.
        bindProperty(viewModel.state.loadingState) { state ->
            with(vb.progressBar) {
                if (state is LoadingState.Loading) {
                    show()
                } else {
                    hide()
                }
            }
        }
    }
}
