/*
 * Click callback that does nothing, shared through its companion instance.
 */
package ru.jalsania.stolichki.ui.compose.compose_view

class SearchTopBarLambda2 : () -> Unit {
    override fun invoke() {}
    companion object {
        val instance = SearchTopBarLambda2()
    }
}
