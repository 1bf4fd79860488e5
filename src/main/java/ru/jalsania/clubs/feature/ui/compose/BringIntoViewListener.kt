/*
 * Requests that a Compose element be scrolled into view after every global layout pass.
 */
package ru.jalsania.clubs.feature.ui.compose

import android.view.ViewTreeObserver

import androidx.compose.foundation.relocation.BringIntoViewRequester

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class BringIntoViewListener(
    private val scope: CoroutineScope,
    private val bringIntoViewRequester: BringIntoViewRequester
) : ViewTreeObserver.OnGlobalLayoutListener {

    override fun onGlobalLayout() {
        // bringIntoView suspends, so each callback launches it in the scope.
        scope.launch {
            bringIntoViewRequester.bringIntoView()
        }
    }
}
