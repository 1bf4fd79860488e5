/*
 * Scroll-position checks and an animated scroll for a LazyListState.
 */
package ru.jalsania.stolichki.ui.cosmetic

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Checks only the pixel offset inside the first visible item, so item 10 at offset 0 counts as at
 * top.
 */
@Composable
fun LazyListState.isAtTop(

): Boolean = firstVisibleItemScrollOffset <= 500

@Composable
fun LazyListState.isNotAtTop(

): Boolean = firstVisibleItemScrollOffset > 500

fun CoroutineScope.scrollBasic(listState: LazyListState, forward: Boolean) {
    launch {
        // Forward re-aligns the current first item; otherwise it scrolls to the next one.
        val newIndex = if (forward) listState.firstVisibleItemIndex else {
            listState.firstVisibleItemIndex + 1
        }
        listState.animateScrollToItem(newIndex)
    }
}
