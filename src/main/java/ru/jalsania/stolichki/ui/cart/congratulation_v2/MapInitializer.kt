package ru.jalsania.stolichki.ui.cart.congratulation_v2

import androidx.lifecycle.findViewTreeLifecycleOwner
import ru.alneria.sdk.map.MapView

/**
 * Ties the map view to the lifecycle of the screen that shows it (start, stop and destroy of the
 * map follow the fragment's view).
 */
object MapInitializer {
    fun initialize(mapView: MapView) {
        mapView.findViewTreeLifecycleOwner()?.lifecycle?.addObserver(mapView)
    }
}
