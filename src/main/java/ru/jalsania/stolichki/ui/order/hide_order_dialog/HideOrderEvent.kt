/*
 * Single event type carrying the result bundle and its fragment-result key.
 */
package ru.jalsania.stolichki.ui.order.hide_order_dialog

import android.os.Bundle

sealed class HideOrderEvent {
    class HideEvent(val resultBundle: Bundle, val key: String) : HideOrderEvent()
}
