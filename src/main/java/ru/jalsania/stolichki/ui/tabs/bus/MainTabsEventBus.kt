package ru.jalsania.stolichki.ui.tabs.bus

import javax.inject.Singleton
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

/**
 * App-wide events for the main tabs: sign-in and city screens emit, MainTabsViewModel and the
 * profile list collect. One instance for the whole graph.
 */
@Singleton
class MainTabsEventBus {

    val mutableEvents = MutableSharedFlow<Event>()

    val events: SharedFlow<Event> = mutableEvents.asSharedFlow()

    /** A sign-out somewhere in the app; the main tabs clear their state. */
    val logoutFlow = MutableSharedFlow<Unit>()

    /** Asks the main tabs to select the home tab; true also resyncs the cart. */
    val openMainScreenWithFlow = Channel<Boolean>(Channel.CONFLATED)

    sealed class Event {
        object UserAuthorized : Event()
        object DefaultCity : Event()
    }
}
