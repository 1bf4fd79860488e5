/*
 * Immutable map payload holding a pharmacy item list, optional LatLngBounds and an autoBounds
 * flag, compared structurally.
 */
package ru.jalsania.stolichki.ui.pharmacies.v2.cart.map.vo

import com.google.android.gms.maps.model.LatLngBounds
import ru.jalsania.stolichki.presentation.cart.pharmacy.model.PharmacyCartMapItem

data class PharmaciesCartMapData(
    val autoBounds: Boolean,
    val bounds: LatLngBounds?,
    val pharmacies: List<PharmacyCartMapItem>
)
