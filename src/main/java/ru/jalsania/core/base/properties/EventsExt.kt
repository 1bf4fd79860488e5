package ru.jalsania.core.base.properties

import androidx.fragment.app.Fragment
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow

fun <T> createChannel(): Channel<T> = Channel(capacity = Channel.BUFFERED)

fun <T> Flow<T>.observeEvents(fragment: Fragment, action: suspend (T) -> Unit) {
    // Ties collection to the view lifecycle, so call it only after the fragment's view exists.
    EventsObserver(fragment.viewLifecycleOwner, this, action)
}
