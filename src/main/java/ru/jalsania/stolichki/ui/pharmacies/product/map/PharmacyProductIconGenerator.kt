/*
 * Inflates the pharmacy product pin layout once per instance, with no parent and a wrap-content
 * size. It keeps its price container, price text and pin image views, and the !! makes
 * construction throw if any of these ids is absent. One view tree serves the whole instance, so
 * each change to these views carries into every later rendering of mContainer.
 */
package ru.jalsania.stolichki.ui.pharmacies.product.map

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import ru.jalsania.stolichki.R
import javax.inject.Inject

class PharmacyProductIconGenerator @Inject constructor(
    val mContext: Context
) {
    val mContainer = (LayoutInflater.from(mContext).inflate(R.layout.layout_pharmacy_product_pin, null) as ViewGroup).apply {
        layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    val priceContainer: ViewGroup = mContainer.findViewById<ViewGroup>(R.id.pharmacy_product_price_container)!!

    val pharmacyTextView: AppCompatTextView = mContainer.findViewById<AppCompatTextView>(R.id.pharmacy_product_price_text)!!

    val pinImageView: AppCompatImageView = mContainer.findViewById<AppCompatImageView>(R.id.pharmacy_product_pin_image)!!
}
