/*
 * Restarts the pharmacy search after every edit of the search field; only afterTextChanged acts.
 */
package ru.jalsania.stolichki.ui.pharmacies.v2.cart.map

import android.text.Editable
import android.text.TextWatcher

class CartMapSearchTextWatcher(
    private val fragment: PharmaciesCartMapV2Fragment
) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

    override fun afterTextChanged(s: Editable?) {
        // A null Editable becomes an empty query. The bounds stay null until the map is ready, so
        // a search typed before onMapReady carries no visible region.
        fragment.viewModel.searchPharmacies(
            s?.toString().orEmpty(),
            fragment.googleMap?.projection?.visibleRegion?.latLngBounds
        )
    }
}
