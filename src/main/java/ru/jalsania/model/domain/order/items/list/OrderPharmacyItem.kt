/*
 * Describes an order's pharmacy by id, name and address.
 */
package ru.jalsania.model.domain.order.items.list

interface OrderPharmacyItem {

    val id: Long

    val pharmacyName: String

    val pharmacyAddress: String
}
