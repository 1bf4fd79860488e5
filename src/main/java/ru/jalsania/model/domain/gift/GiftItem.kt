/*
 * Read-only contract for one gift: numeric id, display name and image.
 */
package ru.jalsania.model.domain.gift

interface GiftItem {
    val id: Long
    val name: String
    val image: String
}
