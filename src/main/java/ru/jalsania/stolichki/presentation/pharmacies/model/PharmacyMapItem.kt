/*
 * Map marker for pharmacies, with static helpers that choose a pin drawable and convert it to a
 * Bitmap through AndroidUtils.
 */
package ru.jalsania.stolichki.presentation.pharmacies.model

import android.content.Context
import android.graphics.Bitmap

import ru.jalsania.model.domain.pharmacy.vo.AbstractPharmacyVO
import ru.jalsania.stolichki.R
import ru.jalsania.stolichki.common.map.googleMapModel.AnyMarker
import ru.jalsania.core.utils.AndroidUtils

/**
 * The constructor accepts any AbstractPharmacyVO, not only T, and hands it straight to AnyMarker.
 */
open class PharmacyMapItem<T : AbstractPharmacyVO>(vo: AbstractPharmacyVO) : AnyMarker<T>(vo) {

    companion object {
        @JvmStatic
        fun getPinIcon(context: Context, isActive: Boolean, type: Int, isFirst: Boolean): Bitmap {
            // Type 3 wins over isActive: the temporarily closed pin unless isFirst, then the
            // soon-open pin; other types get the favorite pin when isActive, else the plain one.
            val pin =
                if (type == 3 && !isFirst) R.drawable.ic_pin_pharmacy_temp_closed
                else if (type == 3) R.drawable.ic_pin_pharmacy_soon_open
                else if (isActive) R.drawable.ic_pin_pharmacy_favorite
                else R.drawable.ic_pin_pharmacy
            return AndroidUtils.getBitmapFromDrawable(context, pin)
        }

        @JvmStatic
        fun getAltPinIcon(context: Context, isActive: Boolean, type: Int, isFirst: Boolean): Bitmap {
            // Same rules as getPinIcon, but the non-type-3 pins use the checked drawables.
            val pin =
                if (type == 3 && !isFirst) R.drawable.ic_pin_pharmacy_temp_closed
                else if (type == 3) R.drawable.ic_pin_pharmacy_soon_open
                else if (isActive) R.drawable.ic_pin_pharmacy_favorite_checked
                else R.drawable.ic_pin_pharmacy_checked
            return AndroidUtils.getBitmapFromDrawable(context, pin)
        }
    }
}
