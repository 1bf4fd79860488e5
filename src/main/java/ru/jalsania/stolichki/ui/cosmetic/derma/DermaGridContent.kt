/*
 * Fills a lazy grid with the paging items. The item count, per-index keys, content types and the
 * composable cell body are all built over the same LazyPagingItems instance. The cell body is a
 * DermaCosmeticItemContent that receives the spacing, context, grid state, two Compose states, the
 * paging items, a state flow, a coroutine scope and the listener.
 */
package ru.jalsania.stolichki.ui.cosmetic.derma

import android.content.Context
import androidx.compose.foundation.a_2
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.ComposableLambdaKt
import androidx.paging.compose.LazyPagingItems
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import ru.jalsania.model.domain.ListItemVO
import ru.jalsania.stolichki.presentation.main.cosmetic.CosmeticsListener

/**
 * Контент сетки списка продуктов.
 */
class DermaGridContent(
    private val spacing: Float,
    private val context: Context,
    private val gridState: LazyGridState,
    private val mutableState: MutableState<*>,
    private val state: State<*>,
    private val pagingItems: LazyPagingItems<ListItemVO>,
    private val flow: MutableStateFlow<*>,
    private val scope: CoroutineScope,
    private val listener: CosmeticsListener
) : (LazyGridScope) -> Unit {

    /**
     * Runs each time the grid content is declared. itemCount is read at that moment, so the grid
     * reflects however many items the paging source has loaded then.
     */
    override fun invoke(
        lazyGridScope: LazyGridScope
    ) {
        // Inside this block, itemCount and this refer to pagingItems. The count, DermaGridKeys and
        // DermaGridTypes therefore all read the same list, and a key or type is asked only for an
        // index below that count.
        with(pagingItems) {
            // Receives the grid scope, the count, the key and type objects, and the wrapped cell
            // body. The numeric arguments are passed exactly as written.
            a_2.n(
                lazyGridScope,
                itemCount,
                DermaGridKeys(this),
                DermaGridTypes(this),
                ComposableLambdaKt.c(
                    -1973829472,
                    DermaCosmeticItemContent(
                        spacing,
                        context,
                        gridState,
                        mutableState,
                        state,
                        pagingItems,
                        flow,
                        scope,
                        listener
                    ),
                    true
                ),
                8
            )
        }
    }
}
