/*
 * Builds a disposable effect that adds a BringIntoViewListener, made with the given scope and
 * requester, to the view's global layout events, and returns a SubscribeViewOnDispose holding the
 * same view and listener.
 */
package ru.jalsania.clubs.feature.ui.compose

import android.view.View
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import kotlinx.coroutines.CoroutineScope

internal class SubscribeViewEffect(
    private val view: View,
    private val scope: CoroutineScope,
    private val requester: BringIntoViewRequester
) : (DisposableEffectScope) -> DisposableEffectResult {

    override fun invoke(effectScope: DisposableEffectScope): DisposableEffectResult {
        // Each invocation makes a new listener, and that same instance is passed to the returned
        // result, so the result gets the exact listener that was added.
        val trigger = BringIntoViewListener(scope, requester)
        view.viewTreeObserver.addOnGlobalLayoutListener(trigger)
        return SubscribeViewOnDispose(view, trigger)
    }


}
