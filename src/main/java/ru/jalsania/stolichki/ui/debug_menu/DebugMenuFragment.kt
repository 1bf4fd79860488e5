/*
 * Hosts a debug menu screen backed by a DebugMenuViewModel. Injection runs in setupComponent and
 * must happen before the lazy view model is first read, because its factory reads the injected
 * field.
 */
package ru.jalsania.stolichki.ui.debug_menu

import android.os.Bundle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import by.kirich1409.viewbindingdelegate.viewBinding
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject
import ru.jalsania.core.base.BaseFlowFragment
import ru.jalsania.stolichki.R
import ru.jalsania.stolichki.databinding.FragmentDebugMenuBinding

class DebugMenuFragment : BaseFlowFragment(R.layout.fragment_debug_menu) {

    companion object

    /**
     * Set by AndroidSupportInjection in setupComponent; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var viewModelFactory: DebugMenuViewModel_AssistedFactory

    // The view model is built from the providers held by the injected factory
    private val viewModel by lazy(LazyThreadSafetyMode.NONE) {
        // ViewModelProvider calls create only when no DebugMenuViewModel is stored for this
        // fragment yet, so the same instance survives configuration changes.
        ViewModelProvider(this, object : ViewModelProvider.Factory {
            // The cast is unchecked because create is generic. It only holds because the get call
            // below asks for DebugMenuViewModel.
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                DebugMenuViewModel(
                    viewModelFactory.debugInteractor.get(),
                    viewModelFactory.messageController.get(),
                    viewModelFactory.dispatchersProvider.get()
                ) as T
        }).get(DebugMenuViewModel::class.java)
    }

    private val vb by viewBinding(FragmentDebugMenuBinding::bind)

    override fun setupComponent() {
        AndroidSupportInjection.inject(this)
    }

    override fun onViewReady(savedInstanceState: Bundle?, isRecreated: Boolean) {

    }

}
