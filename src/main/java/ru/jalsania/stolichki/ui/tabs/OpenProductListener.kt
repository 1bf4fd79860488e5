package ru.jalsania.stolichki.ui.tabs

/**
 * A screen that opens a product's details by its id; MainActivity forwards product links to it.
 */
interface OpenProductListener {

    fun onProductOpened(productId: Long)
}
