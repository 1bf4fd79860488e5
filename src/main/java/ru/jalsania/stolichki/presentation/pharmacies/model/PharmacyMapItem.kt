package ru.jalsania.stolichki.presentation.pharmacies.model

import android.content.Context
import android.graphics.Bitmap

import ru.jalsania.model.domain.pharmacy.vo.AbstractPharmacyVO
import ru.jalsania.stolichki.common.map.googleMapModel.AnyMarker
import ru.jalsania.core.utils.AndroidUtils

open class PharmacyMapItem<T : AbstractPharmacyVO>(vo: AbstractPharmacyVO) : AnyMarker<T>(vo) {

    companion object {
        // Values are drawable resource ids of the marker pins
        @JvmStatic
        fun getPinIcon(context: Context, isActive: Boolean, type: Int, isFirst: Boolean): Bitmap {
            // Type 3 ignores isActive. isFirst picks between its two pins and matters for no other
            // type.
            val pin =
                if (type == 3 && !isFirst) 2131231551
                else if (type == 3) 2131231547
                else if (isActive) 2131231533
                else 2131231541
            return AndroidUtils.getBitmapFromDrawable(context, pin)
        }

        @JvmStatic
        fun getAltPinIcon(context: Context, isActive: Boolean, type: Int, isFirst: Boolean): Bitmap {
            // Uses the same type 3 pins as getPinIcon. Only the active and inactive pins differ.
            val pin =
                if (type == 3 && !isFirst) 2131231551
                else if (type == 3) 2131231547
                else if (isActive) 2131231538
                else 2131231542
            return AndroidUtils.getBitmapFromDrawable(context, pin)
        }
    }
}
