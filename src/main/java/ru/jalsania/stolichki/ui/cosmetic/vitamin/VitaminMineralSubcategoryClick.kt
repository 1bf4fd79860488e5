/*
 * Wraps the listener's subcategory-click callback as a one-argument function value.
 */
package ru.jalsania.stolichki.ui.cosmetic.vitamin

import ru.jalsania.stolichki.presentation.main.cosmetic.CosmeticsListener

internal class VitaminMineralSubcategoryClick(
    private val listener: CosmeticsListener
) : Function1<Long, Unit> {
    /**
     * The Long id is forwarded unchanged, with no range or validity check.
     */
    override fun invoke(subcategoryId: Long) {
        listener.onSubcategoryClick(subcategoryId)
    }
}
