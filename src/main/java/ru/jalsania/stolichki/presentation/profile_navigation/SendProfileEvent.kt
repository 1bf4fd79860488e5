/*
 * Sends an event to eventChannel from a new coroutine, so callers never suspend.
 */
package ru.jalsania.stolichki.presentation.profile_navigation

import kotlinx.coroutines.launch

fun ProfileListViewModel.postEvent(event: ProfileListEvent) {
    launch {
        eventChannel.send(event)
    }
}
