/*
 * A no-op callback over a style item and a string, shared through one companion instance.
 */
package ru.jalsania.stolichki.ui.compose.compose_view

import ru.jalsania.model.domain.cosmetic.listItem.StyleTypeListVO

internal class TitleImageViewLambda6 : Function2<StyleTypeListVO, String, Unit> {
    override fun invoke(
        i: StyleTypeListVO,
        s: String
    ) {

    }

    companion object {
        val instance = TitleImageViewLambda6()
    }
}
