/*
 * Pairs a product's id and name with its image URL. An order keeps a list of these in its drugs
 * column.
 */
package ru.jalsania.model.data.local.db.entity.order

import ru.jalsania.model.domain.order.items.list.OrderProductImageItem

data class OrderProductImageEntity(
    override val id: Long = 0L,
    override val name: String = "",
    override val imageUrl: String = ""
) : OrderProductImageItem
