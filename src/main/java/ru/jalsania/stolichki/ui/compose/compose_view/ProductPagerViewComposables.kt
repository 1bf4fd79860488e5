/*
 * Composable that shows ProductPagerView over four fixed tab labels, with a grid scroll state and
 * a no-op tab click handler.
 */
package ru.jalsania.stolichki.ui.compose.compose_view

import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember

val productPagerViewComposable: @Composable () -> Unit = {
    val tabs = listOf("Рекомендуем", "Бестселлеры", "Акции", "Наборы")
    val tabSelected = remember { mutableStateOf("Рекомендуем") }
    val state = rememberLazyGridState()
    ProductPagerView(
        items = tabs,
        onClick = ProductPagerViewLambda.instance,
        currentPage = tabSelected,
        lazyState = state
    )
}
