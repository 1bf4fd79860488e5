/*
 * Relays the map camera's state to the fragment's view model. A free camera reports the bounds and
 * zoom the map now rests at, a busy camera resets the loading state, and other states do nothing.
 */
package ru.jalsania.stolichki.ui.pharmacies.v2.cart.map

import ru.alneria.sdk.map.CameraState
import ru.jalsania.stolichki.common.map.dgisMapModel.toLatLngBounds

internal class CameraStateListener(
    private val fragment: PharmaciesCartDGisMapV2Fragment
) : Function1<CameraState, Unit> {

    override fun invoke(cameraState: CameraState) {
        when (cameraState) {
            CameraState.FREE -> fragment.cartMapViewModel.onMapMoveEnded(
                fragment.map?.camera?.visibleArea?.bounds?.toLatLngBounds()!!,
                fragment.map?.camera?.position?.zoom?.value!!
            )

            CameraState.BUSY -> fragment.cartMapViewModel.resetLoadingState()

            else -> Unit
        }
    }
}
