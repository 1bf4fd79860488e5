/*
 * Moves a GoogleMap camera at once, with no animation, to the given target and zoom. Bearing and
 * tilt keep the builder's defaults.
 */
package ru.jalsania.stolichki.common.map.googleMapModel

import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng

fun GoogleMap.moveCamera(target: LatLng, zoom: Float) = moveCamera(CameraUpdateFactory.newCameraPosition(
    CameraPosition.Builder().apply {
        this.target(target)
        this.zoom(zoom)
    }.build()
))
