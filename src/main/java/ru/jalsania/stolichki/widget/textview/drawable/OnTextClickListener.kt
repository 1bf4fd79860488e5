/*
 * Callback that receives the ItemString whose text was clicked.
 */
package ru.jalsania.stolichki.widget.textview.drawable

import ru.jalsania.model.domain.catalog.vo.ItemString

interface OnTextClickListener {
    fun onTextClick(string: ItemString)
}
