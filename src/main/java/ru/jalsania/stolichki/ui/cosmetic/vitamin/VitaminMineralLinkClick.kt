/*
 * Turns a style-type list item into a click handler that opens the item's link through the
 * listener.
 */
package ru.jalsania.stolichki.ui.cosmetic.vitamin

import ru.jalsania.model.domain.ListItemVO
import ru.jalsania.model.domain.cosmetic.listItem.StyleTypeListVO
import ru.jalsania.stolichki.presentation.main.cosmetic.CosmeticsListener

internal class VitaminMineralLinkClick(
    private val item: ListItemVO,
    private val listener: CosmeticsListener
) : Function0<Unit> {
    /**
     * The item is cast on each click, so a non-StyleTypeListVO item throws only when clicked. A
     * null linkParams makes the click do nothing.
     */
    override fun invoke() {
        (item as StyleTypeListVO).linkParams?.let(listener::onLinkClick)
    }
}
