/*
 * Google-map item type that adds nothing to ClusterItem, so any implementer can be clustered.
 */
package ru.jalsania.stolichki.common.map.googleMapModel

import com.google.maps.android.clustering.ClusterItem

interface MapItem : ClusterItem
