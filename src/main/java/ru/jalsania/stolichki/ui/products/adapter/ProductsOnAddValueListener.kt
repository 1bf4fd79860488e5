/*
 * Implements AddValueButton.OnAddValueListener, whose onAddValue takes no arguments.
 */
package ru.jalsania.stolichki.ui.products.adapter

import ru.jalsania.stolichki.widget.AddValueButton

class ProductsOnAddValueListener : AddValueButton.OnAddValueListener {

    override fun onAddValue() {
    }
}
