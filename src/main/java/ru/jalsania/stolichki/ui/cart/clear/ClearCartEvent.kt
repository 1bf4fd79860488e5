/*
 * One-shot event telling the dialog to publish a result bundle under a key.
 */
package ru.jalsania.stolichki.ui.cart.clear

import android.os.Bundle

sealed interface ClearCartEvent {
    class ClearCart(val bundle: Bundle, val key: String) : ClearCartEvent
}
