/*
 * Events the active-orders screen sends, each carrying its arguments in a Bundle.
 */
package ru.jalsania.stolichki.ui.order.active

import android.os.Bundle

sealed class OrderActiveEvent {

    class ShowQrEvent(val args: Bundle) : OrderActiveEvent()
}
