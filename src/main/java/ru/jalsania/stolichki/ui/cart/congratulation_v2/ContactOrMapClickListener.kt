/*
 * Handles a tap on the congratulation screen's pharmacy contact or location control by building a
 * view intent from the order's pharmacy and starting it from the fragment's activity.
 */
package ru.jalsania.stolichki.ui.cart.congratulation_v2

import android.content.Intent
import android.net.Uri
import android.view.View

import java.util.Locale

import ru.jalsania.model.domain.cart.vo.CartCongratulationOrderVO

class ContactOrMapClickListener(
        private val fragment: CartCongratulationFragment,
        private val order: CartCongratulationOrderVO,
        private val actionType: Int,
) : View.OnClickListener {
    override fun onClick(v: View) {
        // 0 opens the dialer for the pharmacy, any other value opens its location on a map
        when (actionType) {
            0 -> {
                val phone = order.pharmacy.phoneNumber
                // ACTION_VIEW with a tel URI opens the dialer with the number filled in rather
                // than placing the call.
                val phoneIntent = Intent(
                        Intent.ACTION_VIEW,
                        Uri.fromParts("tel", phone, null)
                )
                fragment.requireActivity().startActivity(phoneIntent)
            }
            else -> {
                val coordinates = order.pharmacy.coordinates
                // Locale.ENGLISH keeps a dot as the decimal separator, so latitude 55.75 and
                // longitude 37.61 yield geo:55.750000,37.610000 rather than comma-separated
                // numbers that would break the URI.
                val mapIntent = Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse(String.format(
                                Locale.ENGLISH,
                                "geo:%f,%f",
                                coordinates.latitude,
                                coordinates.longitude
                        ))
                )
                fragment.requireActivity().startActivity(mapIntent)
            }
        }
    }

}
