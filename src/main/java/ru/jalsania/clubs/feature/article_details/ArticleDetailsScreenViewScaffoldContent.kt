package ru.jalsania.clubs.feature.article_details

import android.content.Context
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyListStateKt
import androidx.compose.foundation.lazy.LazyDslKt
import androidx.compose.foundation.layout.BoxKt
import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.layout.SpacerKt
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.material.ProgressIndicatorKt
import androidx.compose.material.ScaffoldKt
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.ComposableLambdaKt
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.LayoutKt
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.platform.CompositionLocalsKt
import androidx.compose.ui.platform.ViewConfiguration
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import kotlin.jvm.internal.Ref
import ru.jalsania.clubs.domain.article.vo.ArticleDetailsVO
import ru.jalsania.clubs.feature.ui.compose.PromptOpenNotificationSettingsViewKt
import ru.jalsania.clubs.feature.ui.compose.SubscribeViewKt
import ru.jalsania.clubs.feature.ui.compose.SubscriptionDialogSuccessSimpleKt
import ru.jalsania.clubs.feature.ui.compose.custom_theme.ColorKt
import unnamed.ComposeHelpersKt

/**
 * Scaffold body for the article details screen. The top bar and the list content both get the same
 * listStateRef, so they share one list state once it is set.
 */
internal class ArticleDetailsScreenViewScaffoldContent(
    private val articleState: MutableState<ArticleDetailsVO>,
    private val listener: ArticleDetailsListener,
    private val highlightState: MutableState<Boolean>,
    private val scrollState: MutableState<Int>,
    private val visibilityState: MutableState<Boolean>,
    private val columnCount: Int,
    private val listStateRef: Ref.ObjectRef<LazyListState?>,
    private val headerState: MutableState<Pair<Int, String>>,
    private val bodyState: MutableState<Pair<Int, String>>,
    private val footerState: MutableState<Boolean>,
    private val overlayState: MutableState<Boolean>,
    private val initialRange: Pair<Int, Int>,
    private val items: LazyPagingItems<Any>,
    private val heightMap: SnapshotStateMap<Int, Int>,
    private val pendingState: MutableState<Boolean>,
    private val pagingFlag: MutableState<Boolean>,
    private val itemCount: Int,
    private val secondaryItems: LazyPagingItems<Any>,
    private val context: Context?,
    private val uiState: MutableState<Boolean>

) : Function2<Composer, Int, Unit> {

    override fun invoke(
        composer: Composer,
        changed: Int
    ) {
        // Body runs unless the masked flags equal 2 and composer.i() returns true. For example,
        // changed = 2 gives 2 and 11 = 2, so it goes to composer.E(). Changed = 3 gives 3, so it
        // renders.
        if (((changed and 11) != 2 || !composer.i())) {
            ScaffoldKt.a(null, null, ComposableLambdaKt.b(composer, -1727834056, ArticleDetailsTopBarContent(articleState, listener, highlightState, scrollState, visibilityState, columnCount, listStateRef)), null, null, null, 0, false, null, 0.0f, 0L, 0L, 0L, 0L, 0L, androidx.compose.runtime.internal.ComposableLambdaKt.b(composer, -411281423, object : Function3<PaddingValues, Composer, Int, Unit> {
                override fun invoke(padding: PaddingValues, composer: Composer, changed: Int) {
                    // Same gating for the padding lambda with mask 81. Changed = 16 gives 16 and
                    // returns early only if composer.i() is true. Changed = 17 gives 17, so it
                    // renders.
                    if ((changed and 81) == 16 && composer.i()) {
                        composer.E()
                        return
                    }
                    // Each dialog sits between its own v(key) and J(). The J() is outside the if,
                    // so the pairs stay balanced whether or not the dialog shows.
                    composer.v(2055723190)
                    // Only a first value of 1 shows the short subscribe dialog, with second as its
                    // text. Any other value hides it.
                    if (headerState.value.first == 1) {
                        val desc = headerState.value.second
                        val club = articleState.value.club
                        SubscribeViewKt.c(8, composer, desc, listener::onCloseShortDialogClick, listener::onSubscribeClick, club)
                    }
                    composer.J()
                    composer.v(2055723576)
                    // Same rule for the high dialog: a first value of 1 shows it, and second
                    // supplies the text.
                    if (bodyState.value.first == 1) {
                        val desc = bodyState.value.second
                        val club = articleState.value.club
                        SubscribeViewKt.a(8, composer, desc, listener::onCloseHighDialogClick, listener::onSubscribeClick, club)
                    }
                    composer.J()
                    composer.v(2055723951)
                    if (footerState.value) {
                        SubscriptionDialogSuccessSimpleKt.a(articleState.value.club, listener::onCloseSubscriptionSuccessClick, composer, 8)
                    }
                    composer.J()
                    composer.v(2055724224)
                    // Several dialogs can show at once, since each flag is checked on its own.
                    // They compose in this order: short, high, success, notification prompt.
                    if (overlayState.value) {
                        val club = articleState.value.club
                        PromptOpenNotificationSettingsViewKt.b(club, listener::openNotificationSettingsClick, listener::onClosePromptNotificationClick, composer, 8)
                    }
                    composer.J()
                    // Built from initialRange as (first, second) and stored before the loading
                    // branch. This way listStateRef holds a state in both branches. Until this
                    // line runs, element can still be null.
                    val listState = LazyListStateKt.a(initialRange.first, initialRange.second, composer, 0)
                    listStateRef.element = listState
                    // While the paging refresh is Loading, only a full-size box with a 50-unit
                    // progress indicator is shown. The list and the bottom spacer are not
                    // composed, so ArticleDetailsLazyContent does not run.
                    if (items.loadState.refresh is LoadState.Loading) {
                        composer.v(2055724727)
                        val modifier = SizeKt.g(Modifier.Companion)
                        composer.v(733328855)
                        val policy = BoxKt.c(Alignment.Companion.a, false, composer)
                        composer.v(-1323940314)
                        val density: Density = composer.l(CompositionLocalsKt.e)
                        val direction: LayoutDirection = composer.l(CompositionLocalsKt.k)
                        val configuration: ViewConfiguration = composer.l(CompositionLocalsKt.p)
                        val constructor = ComposeUiNode.Companion.b
                        val impl = LayoutKt.a(modifier)
                        if (composer.j() == null) {
                            ComposablesKt.a()
                        }
                        composer.B()
                        if (composer.f()) {
                            composer.D(constructor)
                        } else {
                            composer.o()
                        }
                        composer.C()
                        // Policy, density and layout direction are written to the new node before
                        // its content is invoked.
                        Updater.b(composer, policy, ComposeUiNode.Companion.f)
                        Updater.b(composer, density, ComposeUiNode.Companion.e)
                        Updater.b(composer, direction, ComposeUiNode.Companion.g)
                        impl.invoke(ComposeHelpersKt.updateViewConfiguration(composer, configuration, ComposeUiNode.Companion.h, composer), composer, 0)
                        composer.v(2058660585)
                        composer.v(108567628)
                        val color = ColorKt.palette3
                        val indicatorModifier = SizeKt.n(Modifier.Companion, 50f)
                        val alignment = Alignment.Companion.e
                        ProgressIndicatorKt.a(BoxScopeInstance.a.e(indicatorModifier, alignment), color, 0.0f, 0L, 0, composer, 48, 28)
                        // Five v calls were opened in this branch (the group keys passed to v
                        // above). These five J calls close them in reverse order, with q between
                        // the inner two and outer three.
                        composer.J()
                        composer.J()
                        composer.q()
                        composer.J()
                        composer.J()
                        composer.J()
                    } else {
                        composer.v(2055725076)
                        composer.v(-483455358)
                        val policy = ColumnKt.a(Arrangement.c, Alignment.Companion.m, composer)
                        composer.v(-1323940314)
                        val density: Density = composer.l(CompositionLocalsKt.e)
                        val direction: LayoutDirection = composer.l(CompositionLocalsKt.k)
                        val configuration: ViewConfiguration = composer.l(CompositionLocalsKt.p)
                        val constructor = ComposeUiNode.Companion.b
                        val impl = LayoutKt.a(Modifier.Companion)
                        if (composer.j() == null) {
                            ComposablesKt.a()
                        }
                        composer.B()
                        if (composer.f()) {
                            composer.D(constructor)
                        } else {
                            composer.o()
                        }
                        composer.C()
                        Updater.b(composer, policy, ComposeUiNode.Companion.f)
                        Updater.b(composer, density, ComposeUiNode.Companion.e)
                        Updater.b(composer, direction, ComposeUiNode.Companion.g)
                        impl.invoke(ComposeHelpersKt.updateViewConfiguration(composer, configuration, ComposeUiNode.Companion.h, composer), composer, 0)
                        composer.v(2058660585)
                        composer.v(1961067909)
                        // Read back from the ref, which holds the object assigned just above.
                        val state = listStateRef.element
                        LazyDslKt.a(
                            androidx.compose.foundation.layout.a_2.f(SizeKt.h(Modifier.Companion, 1.0f)),
                            state,
                            null,
                            false,
                            null,
                            null,
                            null,
                            false,
                            ArticleDetailsLazyContent(articleState, items, listener, listStateRef, heightMap, pendingState, pagingFlag, itemCount, secondaryItems, context, uiState),
                            composer,
                            0,
                            252
                        )
                        // Fixed 74-unit space kept below the list inside the column.
                        SpacerKt.a(composer, SizeKt.j(Modifier.Companion, 74f))
                        // Same five-to-five closing as the loading branch. A mismatch would
                        // unbalance the group pairs.
                        composer.J()
                        composer.J()
                        composer.q()
                        composer.J()
                        composer.J()
                        composer.J()
                    }
                }
            }), composer, 384, 131067)
            return
        }
        composer.E()
    }
}
