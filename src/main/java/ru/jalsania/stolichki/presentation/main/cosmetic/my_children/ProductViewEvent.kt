/*
 * Events for a product view: swapping the shown product, or refreshing the favorite ids and cart
 * data together.
 */
package ru.jalsania.stolichki.presentation.main.cosmetic.my_children

sealed class ProductViewEvent {

    data class ChangeProduct(val sampleEntity: Any?) : ProductViewEvent()

    data class UpdateFavoritesAndFactCartEvent(
        val favoriteList: List<Long>?,
        val factCart: Any?,
    ) : ProductViewEvent()
}
