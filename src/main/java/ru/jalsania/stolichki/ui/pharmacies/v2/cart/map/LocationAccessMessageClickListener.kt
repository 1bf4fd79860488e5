/*
 * Shows or hides the location access message in the cart map layout by type code. Code 0 toggles
 * it and any other code hides it.
 */
package ru.jalsania.stolichki.ui.pharmacies.v2.cart.map

import android.view.View
import ru.jalsania.stolichki.databinding.FragmentCartPharmaciesMapBinding

class LocationAccessMessageClickListener(
    val binding: FragmentCartPharmaciesMapBinding,
    val type: Int,
) : View.OnClickListener {

    override fun onClick(view: View) = when (type) {
        0 -> binding.locationAccessMessage.root.run {
            // Any state other than VISIBLE, INVISIBLE included, becomes VISIBLE, and VISIBLE
            // becomes GONE.
            visibility = View.VISIBLE.takeIf { visibility != View.VISIBLE } ?: View.GONE
        }

        1 -> binding.locationAccessMessage.root.run {
            visibility = View.GONE
        }

        else -> binding.locationAccessMessage.root.run {
            visibility = View.GONE
        }
    }
}
