/*
 * Maps each sort choice to a field key, where a leading minus marks descending order.
 */
package ru.jalsania.model.domain.product

enum class FavoriteProductSortType(val value: String) {
    ALPHABET_ASC("name"), ALPHABET_DESC("-name"), CREATED_AT_ASC("created_at"), CREATED_AT_DESC("-created_at")
}
