/*
 * Renders a pharmacy map marker as a bitmap by filling in one inflated marker layout and drawing
 * it off-screen. The layout is inflated once per generator, and init looks up its three child
 * views. Each createIconBitmap call then overwrites the text, colours, pin image and price
 * visibility on those same views before measuring, laying out and drawing the container into a new
 * bitmap. Because the views are shared, any property a call does not set keeps the value from the
 * previous call.
 */
package ru.jalsania.stolichki.ui.cart.pharmacy.map

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.View.INVISIBLE
import android.view.View.VISIBLE
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import javax.inject.Inject
import ru.jalsania.model.domain.pharmacy.vo.PharmacyCartVO.AvailType
import ru.jalsania.stolichki.R
import ru.jalsania.stolichki.utils.AndroidUtils

/**
 * Holds one inflated view tree for its whole lifetime, so every bitmap it returns is drawn from
 * the same reused views.
 */
class PharmacyCartIconGenerator @Inject constructor(
    val context: Context
) {
    /**
     * Контейнер, который мы будем раздувать и отрисовывать
     */
    val container = LayoutInflater.from(context).inflate(R.layout.google_map_marker_pharmacy_cart, null) as ViewGroup

    /**
     * Made VISIBLE only for FULL or FULL_CART_AVAIL with non-empty text; every other case sets it
     * INVISIBLE, which still reserves its space in the measured size.
     */
    val priceContainer: ViewGroup
    val textView: AppCompatTextView
    val pinImageView: AppCompatImageView

    init {
        // Inflating with a null root leaves the root without layout params, so they are set here
        // to WRAP_CONTENT in both directions.
        container.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // The !! operators make construction fail with NullPointerException if the layout lacks
        // any of these ids.
        priceContainer = container.findViewById<ViewGroup>(R.id.cart_pharmacy_price_container)!!
        textView = container.findViewById<AppCompatTextView>(R.id.cart_pharmacy_text_view)!!
        pinImageView = container.findViewById<AppCompatImageView>(R.id.cart_pharmacy_pin_image_view)!!
    }

    /**
     * Генерация иконки с указанным текстом
     */
    fun createIconBitmap(text: String, isAllGoods: Boolean, isSelected: Boolean, availType: AvailType): Bitmap {
        // The text is set before measuring so its length sets the bitmap width.
        textView.text = text

        // All-goods markers get white text on the marker background drawable with 8dp horizontal
        // padding; other markers get blue text on a transparent background.
        if (isAllGoods) {
            val dp8 = context.resources.getDimensionPixelSize(R.dimen.dp_8)
            textView.background = AndroidUtils.getDrawable(context, R.drawable.pharmacy_marker_background)
            textView.setPadding(dp8, 0, dp8, 0)
            textView.setTextColor(ContextCompat.getColor(context, android.R.color.white))

            if (isSelected) {
                // For selected all-goods markers, FULL maps to the selected partial-available pin.
                // Any availType not listed leaves the pin and price visibility as the previous
                // call set them.
                when (availType) {
                    AvailType.FULL -> {
                        // Empty text hides the price box but keeps its space, so the bitmap size
                        // does not change.
                        priceContainer.visibility = if (text.isNotEmpty()) VISIBLE else INVISIBLE
                        pinImageView.setImageResource(R.drawable.pharmacy_pin_selected_partial_available)
                    }

                    AvailType.FULL_CART_AVAIL -> {
                        priceContainer.visibility = if (text.isNotEmpty()) VISIBLE else INVISIBLE
                        // FULL_CART_AVAIL uses the default available pin whether or not the marker
                        // is selected, in both branches.
                        pinImageView.setImageResource(R.drawable.pharmacy_pin_default_available)
                    }

                    AvailType.PARTIAL -> {
                        priceContainer.visibility = INVISIBLE
                        pinImageView.setImageResource(R.drawable.pharmacy_pin_selected_unavailable)
                    }

                    AvailType.NONE -> {
                        pinImageView.setImageResource(R.drawable.pharmacy_pin_selected_not_available)
                        priceContainer.visibility = INVISIBLE
                    }

                    AvailType.UNDEFINED -> {
                        // UNDEFINED uses the selected default pin here and also in all three other
                        // availability blocks.
                        pinImageView.setImageResource(R.drawable.pharmacy_pin_selected_default)
                        priceContainer.visibility = INVISIBLE
                    }

                    else -> {}
                }
            } else {
                // The unselected all-goods mapping uses default pins, and FULL shows the default
                // partial-available pin. The if-chain has no final else, so an unlisted value
                // keeps the previous pin and visibility.
                if (availType == AvailType.FULL) {
                    pinImageView.setImageResource(R.drawable.pharmacy_pin_default_partial_available)
                    priceContainer.visibility = if (text.isNotEmpty()) VISIBLE else INVISIBLE
                } else if (availType == AvailType.FULL_CART_AVAIL) {
                    pinImageView.setImageResource(R.drawable.pharmacy_pin_default_available)
                    priceContainer.visibility = if (text.isNotEmpty()) VISIBLE else INVISIBLE
                } else if (availType == AvailType.PARTIAL) {
                    pinImageView.setImageResource(R.drawable.pharmacy_pin_default_unavailable)
                    priceContainer.visibility = INVISIBLE
                } else if (availType == AvailType.NONE) {
                    pinImageView.setImageResource(R.drawable.pharmacy_pin_default_not_available)
                    priceContainer.visibility = INVISIBLE
                } else if (availType == AvailType.UNDEFINED) {
                    pinImageView.setImageResource(R.drawable.pharmacy_pin_selected_default)
                    priceContainer.visibility = INVISIBLE
                }
            }
        } else {
            // Setting a colour replaces the background drawable from an earlier all-goods call.
            // The 8dp padding is not reset, so it carries over from such a call.
            textView.setBackgroundColor(ContextCompat.getColor(context, android.R.color.transparent))
            textView.setTextColor(ContextCompat.getColor(context, R.color.blue))

            if (isSelected) {
                // The selected non-all-goods mapping follows the same pattern with different pins:
                // FULL gets selected full-available, PARTIAL selected partial and NONE selected
                // none.
                when (availType) {
                    AvailType.FULL -> {
                        priceContainer.visibility = if (text.isNotEmpty()) VISIBLE else INVISIBLE
                        pinImageView.setImageResource(R.drawable.pharmacy_pin_selected_full_available)
                    }

                    AvailType.FULL_CART_AVAIL -> {
                        priceContainer.visibility = if (text.isNotEmpty()) VISIBLE else INVISIBLE
                        pinImageView.setImageResource(R.drawable.pharmacy_pin_default_available)
                    }

                    AvailType.PARTIAL -> {
                        priceContainer.visibility = INVISIBLE
                        pinImageView.setImageResource(R.drawable.pharmacy_pin_selected_partial)
                    }

                    AvailType.NONE -> {
                        priceContainer.visibility = INVISIBLE
                        pinImageView.setImageResource(R.drawable.pharmacy_pin_selected_none)
                    }

                    AvailType.UNDEFINED -> {
                        priceContainer.visibility = INVISIBLE
                        pinImageView.setImageResource(R.drawable.pharmacy_pin_selected_default)
                    }

                    else -> {}
                }
            } else {
                // The unselected non-all-goods mapping uses the default full-available, partial
                // and none pins. Unlisted values fall through without changes, as above.
                if (availType == AvailType.FULL) {
                    pinImageView.setImageResource(R.drawable.pharmacy_pin_default_full_available)
                    priceContainer.visibility = if (text.isNotEmpty()) VISIBLE else INVISIBLE
                } else if (availType == AvailType.FULL_CART_AVAIL) {
                    pinImageView.setImageResource(R.drawable.pharmacy_pin_default_available)
                    priceContainer.visibility = if (text.isNotEmpty()) VISIBLE else INVISIBLE
                } else if (availType == AvailType.PARTIAL) {
                    pinImageView.setImageResource(R.drawable.pharmacy_pin_default_partial)
                    priceContainer.visibility = INVISIBLE
                } else if (availType == AvailType.NONE) {
                    pinImageView.setImageResource(R.drawable.pharmacy_pin_default_none)
                    priceContainer.visibility = INVISIBLE
                } else if (availType == AvailType.UNDEFINED) {
                    pinImageView.setImageResource(R.drawable.pharmacy_pin_selected_default)
                    priceContainer.visibility = INVISIBLE
                }
            }
        }

        // Подготавливаем контейнер к отрисовке
        container.measure(
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )
        // The UNSPECIFIED specs let the container take its natural wrap size. measure must run
        // first, because until it does both of these values read 0.
        val measuredWidth = container.measuredWidth
        val measuredHeight = container.measuredHeight
        // Laying out at the origin positions the children inside the measured bounds; without this
        // step, draw would use stale or zero child positions.
        container.layout(0, 0, measuredWidth, measuredHeight)

        // Создаём Bitmap
        val bitmap = Bitmap.createBitmap(measuredWidth, measuredHeight, Bitmap.Config.ARGB_8888)
        // Bitmap.createBitmap throws IllegalArgumentException if either measured size is 0. Pixels
        // left uncovered by the views stay fully transparent.
        bitmap.eraseColor(Color.TRANSPARENT)

        // А теперь рисуем на нем
        val canvas = Canvas(bitmap)

        // The draw happens at the canvas origin, matching the layout at 0,0 so that nothing is cut
        // off.
        container.draw(canvas) // Рисуем плоды нашей работы

        // Each call returns a new bitmap that the caller owns; the generator keeps no reference to
        // it.
        return bitmap
    }

}
