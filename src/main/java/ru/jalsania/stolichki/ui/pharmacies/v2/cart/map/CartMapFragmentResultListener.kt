/*
 * Forwards each fragment result, with any key and any type code, to the cart map view model of
 * PharmaciesCartDGisMapV2Fragment. The bundle is passed first and the key second.
 */
package ru.jalsania.stolichki.ui.pharmacies.v2.cart.map

import android.os.Bundle
import androidx.fragment.app.FragmentResultListener

class CartMapFragmentResultListener(
    val fragment: PharmaciesCartDGisMapV2Fragment,
    val type: Int,
) : FragmentResultListener {

    override fun onFragmentResult(key: String, bundle: Bundle) = when (type) {
        else -> {
            fragment.cartMapViewModel.onFragmentResult(bundle, key)
        }
    }
}
