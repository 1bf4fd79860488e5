/*
 * Exposes a product's base price and discounted price as read-only floats.
 */
package ru.jalsania.model.domain.product.items.details

interface ProductPriceItem {

    val price: Float
    val priceWithDiscount: Float
}
