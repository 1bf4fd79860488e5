/*
 * Implements the suspend (CoroutineScope) -> Unit type; invoking it simply returns Unit.
 */
package ru.jalsania.stolichki.ui.cart

import kotlinx.coroutines.CoroutineScope

/**
 * Пустая корутина: ничего не делает.
 */
internal class CartFragmentCoroutineLambda : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(coroutineScope: CoroutineScope) {

    }
}
