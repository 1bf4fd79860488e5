/*
 * Value holder pairing a title string with a GeoPoint position.
 */
package ru.jalsania.stolichki.ui.pharmacies.v2.common.data

import ru.alneria.sdk.coordinates.GeoPoint

data class ClusterData(
    val title: String,
    val position: GeoPoint
)
