/*
 * Defines two identical composable item lambdas for a lazy list. Each draws a box that fills the
 * available space, with a 30% opaque Snow background, around LoadingView.
 */
package ru.jalsania.stolichki.ui.manufacturer.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.input.pointer.pointerInput

import ru.jalsania.stolichki.ui.compose.theme.Snow

/**
 * An alpha of 0.3f leaves the content underneath partly visible through the background, and the
 * empty pointerInput block attaches a pointer handler that does nothing.
 */
val itemLambda1 : @Composable (LazyItemScope.() -> Unit) = {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(color = Snow.copy(alpha = 0.3f), shape = RectangleShape)
            .pointerInput(Unit) {}
    ) {
        LoadingView()
    }
}

val itemLambda2 : @Composable (LazyItemScope.() -> Unit) = {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(color = Snow.copy(alpha = 0.3f), shape = RectangleShape)
            .pointerInput(Unit) {}
    ) {
        LoadingView()
    }
}
