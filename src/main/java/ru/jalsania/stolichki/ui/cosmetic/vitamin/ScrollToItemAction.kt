/*
 * Action that, on each invocation, launches a coroutine in the given scope to animate the list to
 * its stored index.
 */
package ru.jalsania.stolichki.ui.cosmetic.vitamin

import androidx.compose.foundation.lazy.LazyListState

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class ScrollToItemAction(
	private val scope: CoroutineScope,
	private val listState: LazyListState,
	private val index: Int,
) : () -> Unit {
	override fun invoke() {
		scope.launch {
			listState.animateScrollToItem(this@ScrollToItemAction.index)
		}
	}
}
