/*
 * Function object that forwards each invocation unchanged to the wrapped click callback.
 */
package ru.jalsania.clubs.feature.ui.compose

internal class DismissAction(
    val onClick: Function0<Unit>
) : Function0<Unit> {
    override fun invoke() {
        onClick()
    }

}
