/*
 * Renders the price, the total price and the purchase controls of the product details screen from
 * one ProductCountTypeData value. The price colour is chosen in a fixed order: a discount (actual
 * price below original) first, then BadCountType, then the regular colour. The total multiplies
 * the price by the count, treating zero or a negative count as one item. The add-to-cart button
 * and the value stepper never show together, because the stepper's visibility is read back from
 * the button that was just set. Last, the three part buttons are checked and disabled so that they
 * match the current type.
 */
package ru.jalsania.stolichki.ui.catalog.details

import android.view.View
import ru.jalsania.core.utils.StringUtils
import ru.jalsania.stolichki.R
import ru.jalsania.stolichki.presentation.pharmacies.hint.ProductCountType
import ru.jalsania.stolichki.ui.catalog.details.data.ProductCountTypeData

internal class ProductCountTypeBinder(
    private val fragment: ProductDetailsInfoFragment,
) : (ProductCountTypeData) -> Unit {

    override fun invoke(data: ProductCountTypeData) {
        val productCountType = data.productCountType
        val actualPrice: Float = data.actualPrice
        val originalPrice: Float = data.originalPrice
        with(fragment.vb.layoutProductDetails.priceText) {
            // Only BadCountType puts the bad-price label and a space before the formatted price;
            // every other type shows just the formatted actual price.
            text = if (productCountType == ProductCountType.BadCountType) {
                "${fragment.getString(R.string.product_bad_price_label)} " + StringUtils.formatPrice(actualPrice)
            } else {
                StringUtils.formatPrice(actualPrice)
            }
            when {
                // A discount wins over BadCountType for the colour. For example, actual 90 and
                // original 100 give the discount colour even for the bad type. The bad branch
                // leaves oldPriceText's visibility as it was.
                actualPrice < originalPrice -> {
                    with(fragment.vb.layoutProductDetails.oldPriceText) {
                        visibility = View.VISIBLE
                        text = StringUtils.formatPrice(originalPrice)
                    }
                    fragment.vb.layoutProductDetails.priceText.setTextColor(
                        fragment.resources.getColor(R.color.product_price_discount)
                    )
                }
                productCountType == ProductCountType.BadCountType -> {
                    fragment.vb.layoutProductDetails.priceText.setTextColor(
                        fragment.resources.getColor(R.color.product_price_bad)
                    )
                }
                else -> {
                    fragment.vb.layoutProductDetails.priceText.setTextColor(
                        fragment.resources.getColor(R.color.product_price_regular)
                    )
                    fragment.vb.layoutProductDetails.oldPriceText.visibility = View.GONE
                    // Here `this` is priceText again. A zero actual price makes it INVISIBLE, so
                    // it keeps its space in the layout. The discount and bad branches never hide
                    // it.
                    when (actualPrice == 0f) {
                        true -> View.INVISIBLE
                        false -> View.VISIBLE
                    }.also(this::setVisibility)
                }
            }
        }

        val count: Int = data.count
        // The stepper always gets the current count and is enabled, even when the code below hides
        // it.
        fragment.vb.addValueButton.applyValueState(newValue = count, enabled = true)

        with(fragment.vb.addToCartButton) {
            when {
                // The add-to-cart button shows only for BadCountType when nothing has been added
                // yet.
                productCountType == ProductCountType.BadCountType && count == 0 -> View.VISIBLE
                else -> View.GONE
            }.also(this::setVisibility)
        }
        with(fragment.vb.addValueButton) {
            // This must run after the add-to-cart visibility is set, because it shows the stepper
            // exactly when that button is gone.
            when (fragment.vb.addToCartButton.visibility == View.VISIBLE) {
                true -> View.GONE
                false -> View.VISIBLE
            }.also(this::setVisibility)
        }
        with(fragment.vb.totalPriceText) {
            // Example: count 3 and price 49.5 give 148.5; count 0 still shows the price of one
            // item.
            text = StringUtils.formatPrice((if (count > 0) count else 1) * actualPrice)
            when {
                originalPrice > actualPrice -> {
                    fragment.vb.totalPriceText.setTextColor(
                        fragment.resources.getColor(R.color.product_price_discount)
                    )
                    // The old total gets text only in this branch. It becomes visible under the
                    // same originalPrice > actualPrice test, so it shows only with text written
                    // here.
                    fragment.vb.totalOldPriceText.text =
                        StringUtils.formatPrice(originalPrice * (if (count <= 0) 1 else count))
                }
                productCountType == ProductCountType.BadCountType -> {
                    fragment.vb.totalPriceText.setTextColor(
                        fragment.resources.getColor(R.color.product_price_bad)
                    )
                }
                else -> {
                    fragment.vb.totalPriceText.setTextColor(
                        fragment.resources.getColor(R.color.product_price_regular)
                    )
                }
            }
        }
        with(fragment.vb.totalOldPriceText) {
            when (originalPrice > actualPrice) {
                true -> View.VISIBLE
                false -> View.GONE
            }.also(this::setVisibility)
        }

        with(fragment.vb.layoutProductDetails) {
            with(partButtons) {
                with(secondButton) {
                    // Each button is enabled only when the current type is not its own, so the
                    // active option cannot be chosen again.
                    isEnabled = productCountType !is ProductCountType.FullCountType
                }
                with(productUnitButton) {
                    isEnabled = productCountType !is ProductCountType.UnitCountType
                }
                with(productBadButton) {
                    isEnabled = productCountType !is ProductCountType.BadCountType
                }
                run {
                    // At most one of the three is checked. A type that matches none of these three
                    // subclasses leaves all of them unchecked and enabled.
                    with(secondButton) { isChecked = productCountType is ProductCountType.FullCountType }
                    with(productUnitButton) { isChecked = productCountType is ProductCountType.UnitCountType }
                    with(productBadButton) { isChecked = productCountType is ProductCountType.BadCountType }
                }
            }
        }
    }

}
