/*
 * Events that the expiration view model hands to its fragment. SetResultEvent carries a
 * fragment-result key and its bundle.
 */
package ru.jalsania.stolichki.ui.order.extend_order

import android.os.Bundle

abstract class ExpirationOrderEvent {

    data class SetResultEvent(
        val key: String,
        val bundle: Bundle,
    ) : ExpirationOrderEvent()

}
