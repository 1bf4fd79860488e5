/*
 * Implements AddValueButtonNew.OnAddValueListener, whose onValueChanged receives a count.
 */
package ru.jalsania.stolichki.ui.products.adapter

import ru.jalsania.stolichki.widget.AddValueButtonNew

class ProductTileOnAddValueListener : AddValueButtonNew.OnAddValueListener {

    override fun onValueChanged(count: Int) {
    }
}
