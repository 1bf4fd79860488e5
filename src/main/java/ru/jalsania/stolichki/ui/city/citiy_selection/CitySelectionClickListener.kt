/*
 * Handles clicks on the city selection screen, choosing what to do from the viewId given at
 * construction rather than from the clicked view. Id 0 closes the screen through the view model's
 * onExit. Any other id checks the location permissions and whether location is enabled, then
 * either shows an error message or attaches the fragment's permission helper to the location view
 * model.
 */
package ru.jalsania.stolichki.ui.city.citiy_selection

import android.Manifest
import android.content.pm.PackageManager
import android.view.View
import androidx.core.content.ContextCompat
import ru.jalsania.stolichki.R

@Suppress("PrivatePropertyName", "MemberVisibilityCanBePrivate")
class CitySelectionClickListener(
    private val fragment: CitySelectionFragment,
    private val viewId: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (viewId) {
            0 -> fragment.citySelectionViewModel.onExit()
            else -> {
                val context = fragment.locationViewModel.locationProvider.context
                val fine = ContextCompat.checkSelfPermission(
                    context,
                    Manifest.permission.ACCESS_FINE_LOCATION
                )
                val coarse = ContextCompat.checkSelfPermission(
                    context,
                    Manifest.permission.ACCESS_COARSE_LOCATION
                )

                // True only when neither permission is granted, so either fine or coarse location
                // alone counts as granted.
                val permsDenied = fine != PackageManager.PERMISSION_GRANTED
                        && coarse != PackageManager.PERMISSION_GRANTED

                // Whatever permsDenied is, enabled location always ends in attachPermissionHelper,
                // and disabled location always shows the error message instead.
                if (permsDenied || !fragment.locationViewModel.isLocationEnabled()) {
                    if (!fragment.locationViewModel.isLocationEnabled()) {
                        fragment.locationViewModel.messageController.showMessage(
                            R.string.error_location_disabled
                        )
                    } else {
                        fragment.locationViewModel.attachPermissionHelper(fragment.permissionHelper)
                    }
                } else {
                    fragment.locationViewModel.attachPermissionHelper(fragment.permissionHelper)
                }
            }
        }
    }
}
