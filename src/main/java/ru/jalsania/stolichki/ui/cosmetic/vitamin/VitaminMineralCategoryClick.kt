/*
 * Wraps the listener's category-click callback as a two-argument function value.
 */
package ru.jalsania.stolichki.ui.cosmetic.vitamin

import ru.jalsania.stolichki.presentation.main.cosmetic.CosmeticsListener

internal class VitaminMineralCategoryClick(
    private val listener: CosmeticsListener
) : Function2<String, Int, Unit> {
    /**
     * Only the category id is forwarded; firstVisibleItemIndex is accepted to fit the function
     * type but ignored.
     */
    override fun invoke(categoryId: String, firstVisibleItemIndex: Int) {
        listener.onCategoryClick(categoryId)
    }
}
