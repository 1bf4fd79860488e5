/*
 * Extends AddValueButton and overrides its layout, view lookup and attribute-reading hooks. These
 * point it to the light button layout and the AddValueLightButton styleable.
 */
package ru.jalsania.stolichki.widget

import android.content.Context
import android.util.AttributeSet
import androidx.annotation.LayoutRes
import ru.jalsania.stolichki.R

class AddValueLightButton(context: Context, attrs: AttributeSet) : AddValueButton(context, attrs) {

    @LayoutRes
    override fun getLayout(): Int = R.layout.item_catalog_light_button_new

    override fun findViews() {
        mAddButton = findViewById(R.id.product_add_to_cart_text_view_button)!!
        mValueContainer = findViewById(R.id.product_value_container)!!
        mValueText = findViewById(R.id.product_add_to_cart_value_text_view)!!
        mPlusButton = findViewById(R.id.product_add_to_cart_plus_image_button)!!
        mMinusButton = findViewById(R.id.product_add_to_cart_minus_image_button)!!
        mButtonText = findViewById(R.id.product_add_to_cart_button_text)!!
    }

    override fun readAttributes(context:Context, attrs:AttributeSet) {
        // Reads the max (default 999), the min (default 0), the start value (default 0) and the
        // label by index. The array is recycled in finally, and then the start value and label are
        // applied through the base class methods.
        val a = context.theme.obtainStyledAttributes(attrs, R.styleable.AddValueLightButton, 0, 0)
        try {
            mMaxValue = a.getInteger(0, 999)
            mMinValue = a.getInteger(1, 0)
            mValue = a.getInteger(3, 0)
            mText = a.getString(2)
        } finally {
            a.recycle()
        }
        applyValue(mValue, false)
        setText(mText)
    }

}
