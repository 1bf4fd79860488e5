/*
 * Contract for view holders with one method, reset, as ProductTileViewHolder implements.
 */
package ru.jalsania.stolichki.ui.products.adapter

interface RecyclableViewHolder {

    fun reset()
}
