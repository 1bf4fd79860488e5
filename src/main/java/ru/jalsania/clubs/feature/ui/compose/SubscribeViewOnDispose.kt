package ru.jalsania.clubs.feature.ui.compose

import android.view.View
import android.view.ViewTreeObserver
import androidx.compose.runtime.DisposableEffectResult

/**
 * Takes the layout listener that SubscribeViewEffect registered off the view when the effect
 * leaves the composition.
 */
internal class SubscribeViewOnDispose(
    private val view: View,
    private val listener: ViewTreeObserver.OnGlobalLayoutListener,
) : DisposableEffectResult {
    override fun dispose() {
        view.viewTreeObserver.removeOnGlobalLayoutListener(listener)
    }
}
