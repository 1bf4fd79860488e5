/*
 * Records focus on the two price inputs and saves a price when its field loses focus. Action code
 * 0 handles the max price field and any other code the min price field. Each records hasFocus on
 * the fragment, and on focus loss calls the matching setter only when the field's text differs
 * from the live value.
 */
package ru.jalsania.stolichki.ui.products.filter

import android.view.View

class FilterFocusChangeListener(
    val fragment: SearchProductFilterFragment,
    val action: Int
) : View.OnFocusChangeListener {
    override fun onFocusChange(view: View, hasFocus: Boolean) {
        when (action) {
            0 -> {
                with(SearchProductFilterFragment) {
                    fragment.isMaxPriceFocused = hasFocus
                    if (!hasFocus) {
                        fragment.viewModel.apply {
                            with(fragment.vb.maxPriceFilter.priceInput.text.toString()) {
                                // An empty field with a null live value still differs, so
                                // setMaxPrice("") is called.
                                if (this != maxPriceLive.value) {
                                    setMaxPrice(this)
                                }
                            }
                        }
                    }
                }
            }
            else -> {
                with(SearchProductFilterFragment) {
                    fragment.isMinPriceFocused = hasFocus
                    if (!hasFocus) {
                        fragment.viewModel.apply {
                            with(fragment.vb.minPriceFilter.priceInput.text.toString()) {
                                if (this != minPriceLive.value) {
                                    setMinPrice(this)
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
