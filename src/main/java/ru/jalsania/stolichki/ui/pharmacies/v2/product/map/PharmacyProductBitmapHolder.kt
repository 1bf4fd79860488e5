/*
 * Draws price markers for a product's pharmacies and keeps up to 100 of them in an LRU cache. The
 * cache key is a string describing the marker's look. getMarkerBitmap builds that key, and
 * getBitmap returns the cached bitmap or renders a new one. To render, it styles the icon
 * generator's shared views, lays out their container and draws it into a new bitmap. Because those
 * views are reused for every render, renders must not overlap.
 */
package ru.jalsania.stolichki.ui.pharmacies.v2.product.map

import android.graphics.Bitmap
import android.graphics.Canvas
import android.util.LruCache
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import ru.jalsania.model.domain.pharmacy.vo.PharmacyProductVO
import ru.jalsania.stolichki.R
import ru.jalsania.stolichki.presentation.pharmacies.model.PharmacyProductMapItem
import ru.jalsania.stolichki.ui.pharmacies.product.map.PharmacyProductIconGenerator

class PharmacyProductBitmapHolder(val iconGenerator: PharmacyProductIconGenerator) {

    /**
     * LruCache counts entries here because sizeOf is not overridden, and it drops the least
     * recently used entry first.
     */
    val bitmapCache = LruCache<String, Bitmap>(100)

    fun getMarkerBitmap(
        pharmacy: PharmacyProductMapItem,
        selected: Boolean,
    ): Bitmap {
        val product = pharmacy.item
        // Cache key covers every state that changes the rendered marker
        var price = ""
        if (product.isFavorite) price += "favorite_"
        if (selected) price += "selected_"
        else price += "default_"
        // The price is appended with no separator. A favourite, selected pharmacy with online
        // price 120, delivery and partId 0 gives "favorite_selected_120delivery_".
        price += product.formattedOnlinePrice
        if (product.pharmacyDelivery.isDelivery) price += "delivery_"
        // The store price joins the key under the same partId rule that getBitmap uses to pick the
        // label text.
        if (product.badPart.partId != 0L) price += product.formattedStorePrice
        return getBitmap(product, price, selected)
    }

    private fun getBitmap(
        pharmacy: PharmacyProductVO,
        price: String,
        active: Boolean,
    ): Bitmap {
        var bitmap = bitmapCache.get(price)
        if (bitmap == null) {
            // A non-zero badPart.partId switches the label to the store price.
            val text = if (pharmacy.badPart.partId == 0L) pharmacy.formattedOnlinePrice else pharmacy.formattedStorePrice
            val isFavorite = pharmacy.isFavorite
            val hasDelivery = pharmacy.pharmacyDelivery.isDelivery
            val iconLayout: View = iconGenerator.priceContainer
            val imageView: AppCompatImageView = iconGenerator.pinImageView
            val context = iconGenerator.mContext
            val textView: AppCompatTextView = iconGenerator.pharmacyTextView
            textView.text = text
            if (active) {
                val padding = context.resources.getDimensionPixelSize(R.dimen.pharmacy_product_pin_price_padding)
                textView.background = ContextCompat.getDrawable(context, R.drawable.bg_pharmacy_product_pin_price_selected)
                textView.setPadding(padding, 0, padding, 0)
                textView.setTextColor(ContextCompat.getColor(context, android.R.color.white))
                if (isFavorite) {
                    iconLayout.visibility = View.VISIBLE
                    imageView.setImageResource(R.drawable.ic_pin_pharmacy_favorite_checked)
                } else {
                    imageView.setImageResource(R.drawable.ic_pin_pharmacy_checked)
                    iconLayout.visibility = View.VISIBLE
                }
            } else {
                // Resets the background and text colour that a selected render may have left on
                // the shared text view.
                textView.setBackgroundColor(ContextCompat.getColor(context, android.R.color.transparent))
                textView.setTextColor(ContextCompat.getColor(context, R.color.pharmacy_product_pin_price_text))
                if (isFavorite) {
                    iconLayout.visibility = View.VISIBLE
                    imageView.setImageResource(R.drawable.ic_pin_pharmacy_favorite)
                } else {
                    imageView.setImageResource(R.drawable.ic_pin_pharmacy)
                    iconLayout.visibility = View.VISIBLE
                }
            }
            // Delivery replaces whichever pin image was set above, so favourite and selection no
            // longer change the pin, only the label.
            if (hasDelivery) {
                imageView.setImageResource(R.drawable.ic_pin_pharmacy_delivery)
            }
            // UNSPECIFIED lets the container take its natural size, and layout must follow measure
            // so that draw has positions.
            val measureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
            val container: ViewGroup = iconGenerator.mContainer
            container.measure(measureSpec, measureSpec)
            val measuredWidth = container.measuredWidth
            val measuredHeight = container.measuredHeight
            container.layout(0, 0, measuredWidth, measuredHeight)
            val iconBitmap = Bitmap.createBitmap(measuredWidth, measuredHeight, Bitmap.Config.ARGB_8888)
            // 0 is fully transparent, so only the pixels the views paint show on the map.
            iconBitmap.eraseColor(0)
            container.draw(Canvas(iconBitmap))
            bitmapCache.put(price, iconBitmap)
            // The entry just put is the newest and is not evicted by that put, so the !! holds.
            bitmap = bitmapCache[price]!!
        }
        return bitmap
    }
}
