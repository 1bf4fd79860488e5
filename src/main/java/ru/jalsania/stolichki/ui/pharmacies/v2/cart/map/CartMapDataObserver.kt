/*
 * Pushes each new pharmacy list from the view model onto the map. All cluster items are replaced.
 * Unless the selected pharmacy is still in the list, the selection is then dropped, nearest
 * pharmacies are reset and the camera is refitted to the new points, or kept at its target when
 * there are none. Data arriving while clusterManager is null, that is before onMapReady, changes
 * nothing on this call.
 */
package ru.jalsania.stolichki.ui.pharmacies.v2.cart.map

import kotlinx.coroutines.launch
import android.os.RemoteException

import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.RuntimeRemoteException

import ru.jalsania.stolichki.common.map.googleMapModel.moveCamera
import ru.jalsania.stolichki.ui.pharmacies.v2.cart.map.vo.PharmaciesCartMapData

class CartMapDataObserver(private val fragment: PharmaciesCartMapV2Fragment) :
    (PharmaciesCartMapData) -> Unit {

    override fun invoke(data: PharmaciesCartMapData) {
        val cartPharmacies = data.pharmacies

        fragment.apply {
            if (clusterManager != null) {
                val pointsBounds = ArrayList<LatLng>(cartPharmacies.size)

                clusterManager?.clearItems()

                // Set when the current selection's pharmacy id appears in the new data. In that
                // case the selection and the camera are left alone.
                var handleSelectedItem = false

                cartPharmacies.forEach { item ->
                    clusterManager?.addItem(item)

                    val coordinates = item.item.coordinates
                    pointsBounds.add(LatLng(coordinates.latitude, coordinates.longitude))

                    val selected = selectedItem
                    if (selected != null && item.item.pharmacyId == selected.item.pharmacyId) {
                        handleSelectedItem = true
                    }
                }

                // Reclusters once, after every item has been added, rather than once per item.
                clusterManager?.cluster()

                if (!handleSelectedItem) {
                    selectedItem = null
                    // resetNearestPharmacies runs in a coroutine launched from the view model, so
                    // it may finish after the camera has moved.
                    viewModel.run { launch { resetNearestPharmacies() } }
                    if (pointsBounds.size > 0) {
                        // When autoBounds is set, the camera is not moved here.
                        if (!data.autoBounds) {
                            googleMap?.let { map ->
                                val context = requireContext()
                                var targetBounds: LatLngBounds? = null

                                if (pointsBounds.size != 0) {
                                    val builder = LatLngBounds.Builder()
                                    // A single point gets a second one so the bounds are not empty
                                    if (pointsBounds.size == 1) {
                                        val point = pointsBounds[0]
                                        pointsBounds.add(LatLng(point.latitude + 0.005, point.longitude))
                                    }

                                    pointsBounds.forEach { builder.include(it) }
                                    targetBounds = builder.build()
                                }

                                if (targetBounds != null) {
                                    // This is 24 dp of padding converted to pixels; at density
                                    // 2.75 it is 66 px.
                                    val padding = (24 * context.resources.displayMetrics.density).toInt()
                                    val update = CameraUpdateFactory.newLatLngBounds(targetBounds, padding)
                                    map.moveCamera(update)
                                }
                            }
                        }
                    } else {
                        // With no pharmacies, the camera stays centred on its current target but
                        // is set to zoom 10.
                        googleMap?.let { map ->
                            map.moveCamera(map.cameraPosition.target, 10f)
                        }
                    }
                }
            }
        }
    }
}
