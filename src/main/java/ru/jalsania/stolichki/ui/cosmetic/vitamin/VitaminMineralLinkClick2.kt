/*
 * Builds a no-argument click handler from a list item that, when run, passes the item's link
 * parameters to the listener.
 */
package ru.jalsania.stolichki.ui.cosmetic.vitamin

import ru.jalsania.model.domain.ListItemVO
import ru.jalsania.model.domain.cosmetic.listItem.StyleTypeListVO
import ru.jalsania.stolichki.presentation.main.cosmetic.CosmeticsListener

internal class VitaminMineralLinkClick2(
    private val item: ListItemVO,
    private val listener: CosmeticsListener
) : Function0<Unit> {
    /**
     * If linkParams is null, nothing reaches the listener. The StyleTypeListVO cast runs at click
     * time and fails for any other item kind.
     */
    override fun invoke() {
        (item as StyleTypeListVO).linkParams?.let(listener::onLinkClick)
    }
}
