/*
 * Shows the logout confirmation as a bottom sheet and returns the user's choice as a fragment
 * result. Tapping bodyText calls sendResult(true) and tapping titleText calls sendResult(false) on
 * the view model. When the view model emits a ResultEvent, the fragment posts its bundle under its
 * key and dismisses itself. The view model is built lazily by the injected assisted factory, so
 * injection in setupComponent has to run before viewModel is first read.
 */
package ru.jalsania.stolichki.ui.profile_navigation.logout

import android.os.Bundle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import by.kirich1409.viewbindingdelegate.viewBinding
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject
import kotlinx.coroutines.flow.receiveAsFlow
import ru.jalsania.core.base.BaseFlowBottomSheetDialogFragment
import ru.jalsania.core.base.properties.observeEvents
import ru.jalsania.stolichki.R
import ru.jalsania.stolichki.databinding.DialogFragmentLogoutBinding

class LogoutDialogFragment :
    BaseFlowBottomSheetDialogFragment(R.layout.dialog_fragment_logout) {

    @Inject
    lateinit var viewModelFactory: LogoutDialogViewModel_AssistedFactory

    /**
     * The anonymous factory ignores modelClass and always builds LogoutDialogViewModel from
     * requireArguments(), which throws if the fragment has no arguments set.
     */
    private val viewModel: LogoutDialogViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(
            this,
            object : ViewModelProvider.Factory {
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T =
                    viewModelFactory.create(requireArguments()) as T
            }
        )[LogoutDialogViewModel::class.java]
    }

    private val vb by viewBinding(DialogFragmentLogoutBinding::bind)

    override fun setupComponent() {
        AndroidSupportInjection.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.ThemeOverlay_Jalsania_BottomSheetDialog)
    }

    override fun onViewReady(savedInstanceState: Bundle?, firstLaunch: Boolean) {
        vb.bodyText.setOnClickListener { viewModel.sendResult(true) }
        vb.titleText.setOnClickListener { viewModel.sendResult(false) }
        viewModel.events.receiveAsFlow().observeEvents(this) {
            when (it) {
                is LogoutDialogEvent.ResultEvent -> {
                    // The result is posted on the activity's fragment manager, so a listener has
                    // to be registered there to receive it.
                    requireActivity().supportFragmentManager.setFragmentResult(
                        it.key,
                        it.bundle
                    )
                    dismiss()
                }
            }
        }
    }

    companion object
}
