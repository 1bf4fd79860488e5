/*
 * Wraps a no-argument lambda in a class, and invoking the instance runs that lambda.
 */
package ru.jalsania.clubs.feature.ui.compose

internal class ActionCallback(
    private val action: () -> Unit
) : () -> Unit {

    override fun invoke(): Unit = action()
}
