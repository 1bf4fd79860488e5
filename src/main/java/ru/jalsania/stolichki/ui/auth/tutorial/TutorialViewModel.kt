/*
 * Supplies the tutorial pages and the actions that pause a timer or end the tutorial. On creation
 * it fills the state list with four fixed entries, each pairing a mipmap image with a label, and
 * the fragment observes that list. Leaving goes through the auth navigation router and forwards
 * the same arguments Bundle that the fragment passed to the assisted factory.
 */
package ru.jalsania.stolichki.ui.auth.tutorial

import android.os.Bundle
import com.squareup.inject.assisted.Assisted
import com.squareup.inject.assisted.AssistedInject
import kotlinx.coroutines.launch
import ru.jalsania.core.base.BaseFlowViewModel
import ru.jalsania.core.coroutines.DispatchersProvider
import ru.jalsania.model.data.local.preference.ApplicationPreference
import ru.jalsania.model.domain.TimerState
import ru.jalsania.model.domain.banner.jet_banner.TimerEvent
import ru.jalsania.stolichki.R
import ru.jalsania.stolichki.common.navigator.RouterProvider
import ru.jalsania.stolichki.common.navigator.TransitionData
import ru.jalsania.stolichki.common.navigator.fragment.Router
import ru.jalsania.stolichki.data.model.tutorial.Tutorial
import ru.jalsania.stolichki.navigation.LocalNavigationHolder

class TutorialViewModel @AssistedInject constructor(
    @Assisted private val arguments: Bundle?,
    dispatchersProvider: DispatchersProvider,
    private val applicationPreference: ApplicationPreference,
    private val timerEvent: TimerEvent,
    private val localNavigationHolder: LocalNavigationHolder,
) : BaseFlowViewModel<TutorialState>(TutorialState(), dispatchersProvider), RouterProvider {

	init {
		val tutorials = listOf(
			Tutorial(R.mipmap.tutorial_first, "first"),
			Tutorial(R.mipmap.tutorial_second, "second"),
			Tutorial(R.mipmap.tutorial_three, "three"),
			Tutorial(R.mipmap.tutorial_four, "four")
		)
        state.tutorials.setValue(tutorials)
	}

    fun navigateToLogin() {
        // Marks the app as started in preferences before the screen changes.
        applicationPreference.appStarted()
        // Looks up the router kept under the auth navigation key, goes back to the login screen
        // and replaces it, passing along the original arguments.
        localNavigationHolder.getCicerone("LocalNavigation.Auth")
            .router
            .backToAndReplace("login_fragment_screen", TransitionData(arguments))
    }

    fun pauseTimer() {
        // Launched as a coroutine, so pauseTimer returns at once and the paused state is emitted
        // asynchronously.
        launch { timerEvent.emitState(TimerState.Paused) }
    }

	/**
	 * Lets the caller provide the Bundle while every other constructor dependency is injected.
	 */
	@AssistedInject.Factory
	interface Factory {
		fun create(arguments: Bundle?): TutorialViewModel
	}
}
