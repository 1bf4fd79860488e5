/*
 * Describes one product in an order list by id, name and image URL.
 */
package ru.jalsania.model.domain.order.items.list

interface OrderProductImageItem {

    val id: Long

    val name: String

    val imageUrl: String
}
