/*
 * Hosts the auth flow: the fragment gets its fields from Dagger, creates AuthFlowViewModel through
 * an assisted factory, and attaches its navigator to the "LocalNavigation.Auth" Cicerone only
 * while resumed, so auth screens land in its child fragment manager. On a fresh start the view
 * model adds a tutorial or login root, and exitFlow leaves through the "LocalNavigation.MainTabs"
 * router.
 */
package ru.jalsania.stolichki.ui.auth

import android.os.Bundle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject
import kotlinx.coroutines.launch
import ru.jalsania.core.base.BaseFlowFragment
import ru.jalsania.stolichki.R
import ru.jalsania.stolichki.navigation.LocalNavigationHolder
import ru.jalsania.stolichki.navigation.auth.AuthFragmentCommand
import ru.jalsania.stolichki.navigation.auth.AuthFragmentNavigator
import ru.jalsania.stolichki.ui.auth.login.LoginNewFragment
import ru.jalsania.stolichki.ui.auth.tutorial.TutorialFragment
import ru.jalsania.stolichki.ui.tabs.MainTabsListener
import ru.terrakok.cicerone.Navigator

class AuthFlowFragment : BaseFlowFragment(R.layout.fragment_auth_flow) {

    /**
     * Navigator
     * -------------------------------------------------------------------------------------
     */

    private val navigator: Navigator by lazy(LazyThreadSafetyMode.NONE) {
        // Built on first onResume; auth router commands become transactions on this fragment's
        // childFragmentManager. NONE skips locking, so only the main thread may touch it.
        AuthFragmentNavigator(AuthFragmentCommand(childFragmentManager, this))
    }

    /**
     * Navigator holder
     * -------------------------------------------------------------------------------------
     */

    @Inject
    lateinit var localNavigationHolder: LocalNavigationHolder

    /**
     * View Models
     * -------------------------------------------------------------------------------------
     */

    @Inject
    lateinit var viewModelFactory: AuthFlowViewModel_AssistedFactory

    /**
     * The factory ignores modelClass and returns the assisted-built AuthFlowViewModel cast to T;
     * ViewModelProvider keeps it in this fragment's store, so arguments are read only on first
     * creation.
     */
    private val viewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(
            this,
            object : ViewModelProvider.Factory {
                override fun <T : ViewModel> create(modelClass: Class<T>) = viewModelFactory
                    .create(
                        arguments = arguments,
                    ) as T
            }
        ).get(AuthFlowViewModel::class.java)
    }

    /**
     * Override methods
     * -------------------------------------------------------------------------------------
     */

    override fun setupComponent() {
        AndroidSupportInjection.inject(this)
    }

    /**
     * Detaches the navigator before super, so auth commands are no longer applied here, then
     * notifies every MainTabsListener fragment in the activity.
     */
    override fun onPause() {
        localNavigationHolder.getCicerone("LocalNavigation.Auth")
            .navigatorHolder
            .removeNavigator()
        requireActivity().supportFragmentManager.fragments
            .filterIsInstance<MainTabsListener>()
            .forEach { listener -> listener.onCitySelected() }
        super.onPause()
    }

    /**
     * Mirror of onPause: super first, then attach the navigator and notify listeners.
     */
    override fun onResume() {
        super.onResume()
        localNavigationHolder.getCicerone("LocalNavigation.Auth")
            .navigatorHolder
            .setNavigator(navigator)
        requireActivity().supportFragmentManager.fragments
            .filterIsInstance<MainTabsListener>()
            .forEach { listener -> listener.onPharmaciesOpened() }
    }

    override fun onViewReady(savedInstanceState: Bundle?, isRestored: Boolean) {
        // Adds a root only on a fresh start; after rotation or restore the child manager already
        // holds one, and adding again would stack a second root.
        with(viewModel) {
            /**
             * Add start screen
             */
            if (savedInstanceState == null && isRestored.not()) {
                when (applicationPreference.isFirstStartApp) {
                    true -> addRoot(
                        rootFragment = TutorialFragment(),
                        screenKey = "tutorial_fragment_screen"
                    )
                    else -> addRoot(
                        rootFragment = LoginNewFragment(),
                        screenKey = "login_fragment_screen"
                    )
                }
            }
        }
    }

    fun exitFlow() {
        with(viewModel) {
            // Here this is the view model, so the local shadows the fragment's injected holder.
            val localNavigationHolder = this.localNavigationHolder
            // launch returns at once, so navigation below does not wait for the emit.
            launch { timerEvent.commands.emit(Unit) }
            // With no arguments isRoot is false and the flow just goes back; true returns to
            // "root_tabs_main_screen".
            if (params.isRoot) {
                localNavigationHolder.getCicerone("LocalNavigation.MainTabs")
                    .router
                    .backToAndReplace("root_tabs_main_screen", null)
            } else {
                localNavigationHolder.getCicerone("LocalNavigation.MainTabs")
                    .router.back()
            }
        }
    }

    companion object
}
