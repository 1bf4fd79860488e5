/*
 * Loads a Lottie animation from a raw resource and loops it endlessly as a 36 dp loading
 * indicator, centered in a box whose size and placement come from the caller's modifier.
 */
package ru.jalsania.stolichki.ui.compose.compose_view

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import ru.jalsania.stolichki.R

/**
 * Анимация - индикация загрузки
 */
@Composable
fun LottieDotAnimationView(modifier: Modifier) {
    // The composition loads asynchronously and is null until ready, so the animation draws nothing
    // at first.
    val composition by rememberLottieComposition(
        spec = LottieCompositionSpec
            .RawRes(
                resId = R.raw.lottie_dot
            )
    )
    // Progress runs from 0 to 1 and starts over each cycle, because the iteration count is
    // endless.
    val progress by animateLottieCompositionAsState(
        composition,
        iterations = LottieConstants.IterateForever
    )


    Box(
        modifier = modifier,
        contentAlignment = Alignment.Center
    ) {
        LottieAnimation(
            composition = composition,
            progress = progress,
            modifier = Modifier.size(36.dp)
        )
    }
}
