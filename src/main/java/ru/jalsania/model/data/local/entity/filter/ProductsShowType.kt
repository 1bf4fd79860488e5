/*
 * Closed set of two singleton layouts, list and tile, so when expressions over it can be
 * exhaustive.
 */
package ru.jalsania.model.data.local.entity.filter

sealed class ProductsShowType {

    object ListType : ProductsShowType()

    object TileType : ProductsShowType()

}
