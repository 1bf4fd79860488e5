/*
 * Callback taking an id and a position; it ignores both and is shared through its companion
 * instance.
 */
package ru.jalsania.stolichki.ui.compose.compose_view

class ProductCardViewLambda1 : (Long, Int) -> Unit {
    override fun invoke(
        id: Long,
        position: Int,
    ) {}
    companion object {
        val instance = ProductCardViewLambda1()
    }
}
