package ru.jalsania.stolichki.ui.pharmacies.v2.cart.map.vo

import com.google.android.gms.maps.model.LatLngBounds

/**
 * bounds may be null; autoBounds is carried as a separate flag.
 */
data class PharmaciesCartMapData(
    val autoBounds: Boolean,
    val bounds: LatLngBounds?,
    val pharmacies: List<PharmacyLocation>
)
