/*
 * Hides the fragment's map hint once the map reports its data as loaded; any other loading state
 * leaves the hint as it is.
 */
package ru.jalsania.stolichki.ui.pharmacies.v2.cart.map

import ru.alneria.sdk.map.MapDataLoadingState

internal class MapDataLoadingListener(
    private val fragment: PharmaciesCartDGisMapV2Fragment
) : Function1<MapDataLoadingState, Unit> {

    override fun invoke(state: MapDataLoadingState) {
        when (state) {
            MapDataLoadingState.LOADED -> fragment.cartMapViewModel.state.hintVisible.setValue(
                false
            )

            else -> Unit
        }
    }
}
