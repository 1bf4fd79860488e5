/*
 * Tab callback taking a label and a position; it ignores both and is shared through its companion
 * instance.
 */
package ru.jalsania.stolichki.ui.compose.compose_view

class ProductPagerViewLambda : (String, Int) -> Unit {
    override fun invoke(
        i: String,
        position: Int,
    ) {}
    companion object {
        val instance = ProductPagerViewLambda()
    }
}
