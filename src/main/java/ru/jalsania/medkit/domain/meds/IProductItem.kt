/*
 * Unlike the other product interfaces, this one takes its price from the network-layer PriceItem
 * type.
 */
package ru.jalsania.medkit.domain.meds

import ru.jalsania.medkit.network.response.meds.PriceItem

interface IProductItem {
    val id: Long
    val name: String
    val priceValue: PriceItem
    val image: String
    val receipt: Int
}
