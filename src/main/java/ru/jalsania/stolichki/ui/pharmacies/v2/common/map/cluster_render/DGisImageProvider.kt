/*
 * Turns bitmaps and drawable resources into map SDK Images using the context held by
 * DGisContextHolder. Both methods return null instead of an image while that holder has no
 * context.
 */
package ru.jalsania.stolichki.ui.pharmacies.v2.common.map.cluster_render

import android.graphics.Bitmap
import androidx.annotation.DrawableRes
import javax.inject.Singleton
import ru.alneria.sdk.map.Image
import ru.alneria.sdk.map.imageFromBitmap
import ru.alneria.sdk.map.imageFromResource
import ru.jalsania.stolichki.common.DGisContextHolder

@Singleton
class DGisImageProvider constructor(
    private val contextHolder: DGisContextHolder,
) {
    fun createBitmapImage(bitmap: Bitmap): Image? {
        val context = contextHolder.context ?: return null
        return imageFromBitmap(context, bitmap)
    }

    fun createResourceImage(@DrawableRes resId: Int): Image? {
        val context = contextHolder.context ?: return null
        return imageFromResource(context, resId)
    }
}
