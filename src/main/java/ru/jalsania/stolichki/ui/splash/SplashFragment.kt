/*
 * Splash fragment that, once injected, lazily gets SplashViewModel through
 * SplashFragmentViewModelFactory and binds the view model's message to the version text view.
 */
package ru.jalsania.stolichki.ui.splash

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import by.kirich1409.viewbindingdelegate.viewBinding
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject
import ru.jalsania.core.base.BaseFlowFragment
import ru.jalsania.core.base.properties.bindText
import ru.jalsania.stolichki.R
import ru.jalsania.stolichki.databinding.FragmentSplashBinding

class SplashFragment : BaseFlowFragment(R.layout.fragment_splash) {

    /**
     * Set by setupComponent; reading viewModelLazy before injection has run makes this lateinit
     * access throw.
     */
    @Inject
    lateinit var viewModelFactory: SplashViewModel_AssistedFactory

    /**
     * The lazy is unsynchronized, so read it only on the main thread.
     */
    private val viewModelLazy = lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this, SplashFragmentViewModelFactory(this))
            .get(SplashViewModel::class.java)
    }

    private val vb by viewBinding(FragmentSplashBinding::bind)

    override fun setupComponent() = AndroidSupportInjection.inject(this)

    override fun onViewReady(savedInstanceState: Bundle?, firstLaunch: Boolean) {
        bindText(viewModelLazy.value.state.message, vb.versionText)
    }
}
