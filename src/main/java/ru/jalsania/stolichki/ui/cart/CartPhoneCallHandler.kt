/*
 * Opens a tel URI for the given phone number with ACTION_VIEW, so the dialer is shown rather than
 * a call placed.
 */
package ru.jalsania.stolichki.ui.cart

import android.content.Intent
import android.net.Uri

internal class CartPhoneCallHandler(val fragment: CartFragment) : (String) -> Unit {

    override fun invoke(phone: String) {

        fragment.requireContext().startActivity(
            Intent(
                Intent.ACTION_VIEW,
                Uri.fromParts("tel", phone, null)
            )
        )
    }
}
