/*
 * Drives the splash screen: on creation it checks authorization, loads the user, shows a
 * time-of-day greeting in SplashState.message, waits one second and starts the next activity. Push
 * data from the launching intent decides whether that activity gets the payload or starts in a
 * fresh task.
 */
package ru.jalsania.stolichki.ui.splash

import android.content.Intent
import android.os.Bundle
import androidx.core.os.bundleOf
import com.squareup.inject.assisted.AssistedInject
import java.util.Calendar
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import ru.jalsania.core.base.BaseFlowViewModel
import ru.jalsania.core.coroutines.DispatchersProvider
import ru.jalsania.core.coroutines.flatMap
import ru.jalsania.core.resources.ResourcesManager
import ru.jalsania.model.interactor.AuthInteractor
import ru.jalsania.stolichki.R
import ru.jalsania.stolichki.common.navigator.activity.command.StartActivity
import ru.jalsania.stolichki.domain.notification.model.PushData
import ru.jalsania.stolichki.navigation.FragmentToActivityNavigator

class SplashViewModel @AssistedInject constructor(
    dispatcherProvider: DispatchersProvider,
    private val pushData: PushData,
    private val authInteractor: AuthInteractor,
    private val resourcesManager: ResourcesManager,
    private val fragmentToActivityNavigator: FragmentToActivityNavigator
) : BaseFlowViewModel<SplashState>(SplashState(), dispatcherProvider) {

    init {
        // Starts in init, so it runs once per view model; getAuthUserSuspend is called only when
        // isAuthorized succeeds, and both outcomes show a greeting and navigate.
        launch {
            authInteractor
                .isAuthorized()
                .flatMap { authInteractor.getAuthUserSuspend() }
                .handleResultWithError(
                    onSuccess = { userInfo ->
                        state.message.value = greeting(userInfo.name)
                        delay(1000)

                        openNextScreen()
                    },
                    onError = {
                        state.message.value = greeting("")
                        delay(1000)

                        openNextScreen()
                    }
                )
        }
    }

    private fun openNextScreen() {
        // Without push data the next screen starts in a fresh task
        if (pushData.isEmpty()) {
            val command = StartActivity(Bundle())
            // CLEAR_TASK only takes effect together with NEW_TASK, so the started activity
            // replaces every activity already in the task.
            command.intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            fragmentToActivityNavigator.applyCommand(command)
            return
        }
        // Otherwise the payload is forwarded under the "data" extra and no task flags are set.
        fragmentToActivityNavigator.applyCommand(StartActivity(bundleOf("data" to pushData)))
    }

    private fun greeting(name: String): String {
        // The local hour picks the text: 9 gives morning, 20 gives evening and 3 gives night.
        val greetingResId = when (Calendar.getInstance().get(Calendar.HOUR_OF_DAY)) {
            in 6..11 -> R.string.greeting_morning
            in 12..16 -> R.string.greeting_afternoon
            in 16..22 -> R.string.greeting_evening
            else -> R.string.greeting_night
        }
        // The name "Alex" yields greeting + ",\nAlex!"; an empty name, which is used on auth
        // failure, yields greeting + "!".
        return resourcesManager.getString(greetingResId) + if (name.isNotEmpty()) "$NAME_SPACER$name$NAME_POSTFIX" else "$NAME_POSTFIX"
    }

    companion object {
        private const val NAME_SPACER = ",\n"
        private const val NAME_POSTFIX = "!"
    }

    @AssistedInject.Factory
    interface Factory
}
