package ru.jalsania.stolichki.ui.pharmacies.v2.promotion.map

import android.view.View

import ru.jalsania.stolichki.common.map.dgisMapModel.zoomIn
import ru.jalsania.stolichki.common.map.dgisMapModel.zoomOut

class PharmaciesPromotionMapClickListener(private val fragment: PharmaciesPromotionMapV2Fragment, private val action: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        // 0 zooms in, 1 zooms out, anything else hands the permission helper to the location model
        when (action) {
            // map is nullable, and while it is null the zoom clicks do nothing.
            0 -> fragment.map?.zoomIn()
            1 -> fragment.map?.zoomOut()
            else -> fragment.locationViewModel.attachPermissionHelper(fragment.permissionHelper!!)
        }
    }
}
