/*
 * Drives the contact dialog's navigation and one-off events sent on eventChannel. Confirming a
 * phone call queues ShowPhoneCalls and then Dismiss. The about and feedback actions first forward
 * the main tabs router to a screen key, then queue Dismiss.
 */
package ru.jalsania.stolichki.ui.main.contactUsDialogFragment

import ru.jalsania.core.base.properties.createChannel
import com.squareup.inject.assisted.AssistedInject
import kotlinx.coroutines.launch
import ru.jalsania.core.base.BaseFlowViewModel
import ru.jalsania.core.coroutines.DispatchersProvider
import ru.jalsania.stolichki.common.navigator.RouterProvider
import ru.jalsania.stolichki.navigation.LocalNavigationHolder

class ContactUsViewModel @AssistedInject constructor(
    dispatchersProvider: DispatchersProvider,
    val localNavigationHolder: LocalNavigationHolder,
) : BaseFlowViewModel<ContactUsState>(ContactUsState(), dispatchersProvider), RouterProvider {

    val eventChannel = createChannel<ContactUsEvent>()

    fun confirmationUserCallPhone() {
        // Both sends run in one coroutine, so Dismiss always follows ShowPhoneCalls; each send may
        // suspend until the channel takes it.
        launch {
            eventChannel.send(ContactUsEvent.ShowPhoneCalls)
            eventChannel.send(ContactUsEvent.Dismiss)
        }
    }

    fun openAbout() {
        // The router is called synchronously, before the coroutine that queues Dismiss is
        // launched.
        val router = localNavigationHolder.getCicerone("LocalNavigation.MainTabs").router
        router.forward("about_fragment_screen", null)
        launch {
            eventChannel.send(ContactUsEvent.Dismiss)
        }
    }

    fun openFeedback() {
        // Same steps as openAbout, but with the feedback screen key.
        val router = localNavigationHolder.getCicerone("LocalNavigation.MainTabs").router
        router.forward("feedback_theme_fragment", null)
        launch {
            eventChannel.send(ContactUsEvent.Dismiss)
        }
    }

    @AssistedInject.Factory
    interface Factory
}
