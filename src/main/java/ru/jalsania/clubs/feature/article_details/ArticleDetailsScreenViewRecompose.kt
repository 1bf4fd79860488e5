/*
 * Holds every argument of one ArticleDetailsScreenView call and replays that call when Compose
 * invokes it with a Composer. The constructor captures fourteen screen arguments plus a change
 * mask, and invoke forwards them unchanged and in the same order, so the screen recomposes with
 * the values it was last given.
 */
package ru.jalsania.clubs.feature.article_details

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.RecomposeScopeImplKt
import kotlin.Pair
import kotlinx.coroutines.flow.StateFlow

internal class ArticleDetailsScreenViewRecompose(
    private val detailsState: ArticleDetailsState,
    private val listener: ArticleDetailsListener,
    private val stateFlags: Int,
    private val uiStateFlow: StateFlow<Any?>,
    private val eventFlow: StateFlow<Any?>,
    private val loadingFlow: StateFlow<Any?>,
    private val initialRange: Pair<Int, Int>,
    private val dialogFlow: StateFlow<Any?>,
    private val subscriptionFlow: StateFlow<Any?>,
    private val notificationFlow: StateFlow<Any?>,
    private val closeFlow: StateFlow<Any?>,
    private val expandedState: MutableState<Any?>,
    private val itemsFlow: StateFlow<Any?>,
    private val errorFlow: StateFlow<Any?>,
    private val changed: Int,

    ) : Function2<Composer, Int, Unit> {
    override fun invoke(
        composer: Composer,
        changed: Int
    ) {
        // The last argument comes from the stored constructor mask with its lowest bit set. The
        // changed parameter of invoke is not used in this body.
        ru.jalsania.clubs.feature.article_details.ArticleDetailsScreenView(
            detailsState,
            listener,
            stateFlags,
            uiStateFlow,
            eventFlow,
            loadingFlow,
            initialRange,
            dialogFlow,
            subscriptionFlow,
            notificationFlow,
            closeFlow,
            expandedState,
            itemsFlow,
            errorFlow,
            composer,
            RecomposeScopeImplKt.a(this.changed or 1)
        )
    }
}
