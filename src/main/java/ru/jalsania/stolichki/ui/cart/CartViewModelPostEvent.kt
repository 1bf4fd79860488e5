/*
 * Queues a cart event on eventChannel in a launched coroutine, so the caller does not wait.
 */
package ru.jalsania.stolichki.ui.cart

import kotlinx.coroutines.launch

internal fun CartViewModel.postEvent(event: CartEvent) {
    launch {
        eventChannel.send(event)
    }
}
