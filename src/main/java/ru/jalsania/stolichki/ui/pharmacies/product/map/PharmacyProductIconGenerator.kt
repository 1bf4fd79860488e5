package ru.jalsania.stolichki.ui.pharmacies.product.map

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import javax.inject.Inject

class PharmacyProductIconGenerator @Inject constructor(
    val mContext: Context
) {
    /**
     * Inflating with a null parent leaves the root without LayoutParams, so WRAP_CONTENT is set
     * here to let the view be measured on its own.
     */
    val mContainer = (LayoutInflater.from(mContext).inflate(2131558719, null) as ViewGroup).apply {
        layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    val priceContainer: ViewGroup = mContainer.findViewById<ViewGroup>(2131362196)!!

    val pharmacyTextView: AppCompatTextView = mContainer.findViewById<AppCompatTextView>(2131362198)!!

    val pinImageView: AppCompatImageView = mContainer.findViewById<AppCompatImageView>(2131362195)!!
}
