/*
 * Renders the article details screen inside a modal bottom sheet and turns styled text trees into
 * AnnotatedString values with link annotations. The composable unwraps each ArticleDetailsState
 * property with a default and a cast, keeps the article and sliders in remembered states, and
 * wraps paging data in flows so it can be collected as lazy paging items. It collects the
 * StateFlows as Compose State and hands everything to the scaffold content. The top-level
 * linkColor is shared state: the screen writes it during composition and buildAnnotatedText reads
 * it for link spans, so links are only coloured for the club once the screen has composed.
 */
package ru.jalsania.clubs.feature.article_details

import android.graphics.Color
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.NonSkippableComposable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.graphics.Color as ComposeColor
import androidx.media3.exoplayer.ExoPlayer
import androidx.paging.PagingData
import androidx.paging.compose.collectAsLazyPagingItems
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flowOf
import ru.jalsania.clubs.domain.TextStyleVO
import ru.jalsania.clubs.domain.article.details_elements.TextColorVO
import ru.jalsania.clubs.domain.article.details_elements.TextFontStyleVO
import ru.jalsania.clubs.domain.article.details_elements.TextLinkVO
import ru.jalsania.clubs.domain.article.vo.ArticleDetailsVO
import ru.jalsania.clubs.feature.common.data.BottomSheetContent
import ru.jalsania.clubs.feature.ui.compose.common.AuthBottomSheetView
import ru.jalsania.clubs.feature.ui.compose.styles.primaryColor
import ru.jalsania.model.domain.ListItemVO
import ru.jalsania.model.domain.product.vo.ProductVO

/**
 * Non-skippable, so it re-runs whenever its parent recomposes, even when the arguments are
 * unchanged.
 */
@OptIn(ExperimentalMaterialApi::class)
@Suppress("CyclomaticComplexMethod", "LongMethod", "LongParameterList", "UNCHECKED_CAST")
@Composable
@NonSkippableComposable
fun ArticleDetailsScreenView(
    uiState: ArticleDetailsState,
    clickListener: ArticleDetailsListener,
    screenHeight: Int,
    isSubscribed: StateFlow<Boolean>,
    pageState: StateFlow<Pair<Int, String>>,
    productPageState: StateFlow<Pair<Int, String>>,
    selectedMailing: Pair<Int, Int>,
    isFavorite: StateFlow<Boolean>,
    isProcessing: StateFlow<Boolean>,
    subscribedMailings: StateFlow<List<Int>>,
    isSettingsLoading: StateFlow<Boolean>,
    exoPlayer: MutableState<ExoPlayer>,
    bottomSheetContent: StateFlow<BottomSheetContent>,
    progressBar: StateFlow<Boolean>
) {
    // When the property has no value, an empty ArticleDetailsVO is used. The state is keyed on the
    // article, so a new article replaces whatever the state held.
    val article = uiState.articleProperty.valueOrDefault(ArticleDetailsVO()) as ArticleDetailsVO
    val articleState = remember(article) { mutableStateOf(article) }
    val productSliders = uiState.subscriptionProperty.valueOrDefault(emptyList<List<ProductVO>>()) as List<List<ProductVO>>
    val sliders = remember(productSliders) { mutableStateOf(productSliders) }
    val articles = uiState.clubProperty.valueOrDefault(PagingData.empty<ListItemVO>()) as PagingData<ListItemVO>
    val products = uiState.notificationProperty.valueOrDefault(PagingData.empty<ProductVO>()) as PagingData<ProductVO>
    // The flow is remembered per PagingData instance, so recomposition does not make
    // collectAsLazyPagingItems subscribe to a new flow. It only resubscribes when the paging data
    // itself changes.
    val articleItems = remember(articles) { flowOf(articles) }.collectAsLazyPagingItems()
    val productItems = remember(products) { flowOf(products) }.collectAsLazyPagingItems()
    // This is written during composition. Link spans built after this point take the club's first
    // accent colour.
    linkColor = articleState.value.club.accentColor1
    val bottomDialogState by bottomSheetContent.collectAsState()
    val bottomSheetModalState = rememberModalBottomSheetState(ModalBottomSheetValue.Hidden)
    // Keyed on the sheet content. None hides the sheet and any other content shows it.
    LaunchedEffect(bottomDialogState) {
        when (bottomDialogState) {
            is BottomSheetContent.None -> bottomSheetModalState.hide()
            else -> bottomSheetModalState.show()
        }
    }
    // The sheet starts Hidden, so this runs on first composition too. Every return to Hidden,
    // whether by swipe, scrim tap or None content, closes the sheet through the listener.
    LaunchedEffect(bottomSheetModalState.currentValue) {
        if (bottomSheetModalState.currentValue == ModalBottomSheetValue.Hidden) clickListener.onAuthSuccess()
    }
    ModalBottomSheetLayout(
        sheetContent = {
            when (bottomDialogState) {
                BottomSheetContent.None -> Box(Modifier.size(1.dp))
                BottomSheetContent.RequireAuth -> {
                    // The failure callback is passed first and the success callback second, by
                    // position.
                    AuthBottomSheetView(
                        clickListener::onAuthFailure,
                        clickListener::onAuthSuccess,
                    )
                }
            }
        },
        sheetState = bottomSheetModalState,
        sheetShape = RoundedCornerShape(
            topStart = 10.dp,
            topEnd = 10.dp,
            bottomStart = 0.dp,
            bottomEnd = 0.dp,
        ),
    ) {
        // The remembered Ref is created once, so the LazyListState and its scroll position survive
        // recomposition.
        ArticleDetailsScreenViewScaffoldContent(
            articleState = articleState,
            listener = clickListener,
            isClubFavorite = isFavorite.collectAsState(),
            favorites = subscribedMailings.collectAsState(),
            expandSubMenu = progressBar.collectAsState(),
            columnCount = screenHeight,
            listStateRef = remember { Ref.ObjectRef<LazyListState>().apply { element = LazyListState() } },
            headerState = pageState.collectAsState(),
            bodyState = productPageState.collectAsState(),
            footerState = isProcessing.collectAsState(),
            overlayState = isSettingsLoading.collectAsState(),
            initialRange = selectedMailing,
            items = articleItems,
            secondaryItems = productItems,
            sliders = sliders,
            isSubscribed = isSubscribed.collectAsState(),
            exoPlayer = exoPlayer,
        )
    }
}

/**
 * Builds one node by choosing a SpanStyle for its type, pushing it, appending the content with the
 * children spliced in, then popping. It also returns the content of every link met, because those
 * strings are the annotation tags a caller looks up. A fontSize of zero or less falls back to
 * 14sp.
 */
internal fun buildAnnotatedText(vo: TextStyleVO, fontSize: Int, elementColor: ComposeColor): Pair<AnnotatedString, List<String>> {
    val annotations: MutableList<String> = mutableListOf()
    val builder = AnnotatedString.Builder()
    var styleSpan = SpanStyle(color = elementColor, fontSize = if (fontSize > 0) fontSize.sp else 14.sp)
    builder.apply {
        when (vo) {
            is TextColorVO -> {
                // The colour is parsed only when the string contains '#'. Otherwise it is
                // Unspecified, while the font size is kept.
                styleSpan = SpanStyle(color = if (vo.color.contains('#')) parseColorOrUnspecified(vo.color) else ComposeColor.Unspecified, fontSize = if (fontSize > 0) fontSize.sp else 14.sp)
            }
            is TextFontStyleVO -> {
                // Italic and bold replace the whole style and drop elementColor and the size, so
                // those come from the enclosing span. Any other type keeps the default style.
                if (vo.type == "text-italic") styleSpan = SpanStyle(fontStyle = FontStyle.Italic)
                else if (vo.type == "text-bold") styleSpan = SpanStyle(fontWeight = FontWeight(600))
            }
            is TextLinkVO -> {
                annotations.add(vo.content)
                // The applink is preferred over the link. The tag is the visible text, so two
                // links with the same text share a tag.
                if (vo.applink.isNotEmpty()) pushStringAnnotation(tag = vo.content, annotation = vo.applink)
                else pushStringAnnotation(tag = vo.content, annotation = vo.link)
                styleSpan = SpanStyle(color = parseColorOrUnspecified(linkColor), textDecoration = TextDecoration.Underline)
            }
        }
        val spanStyle = pushStyle(styleSpan)
        // Children are matched in order, each searched for after the end of the previous match.
        // For content "ab ab" with two "ab" children, the matches are found at 0 and then at 3. A
        // child not found is skipped, and its text stays as plain parent text.
        if (vo.children.isEmpty()) append(vo.content)
        else {
            var previousIndex = 0
            vo.children.forEach {
                // Look for the child's text after the part already appended
                val index = vo.content.indexOf(it.content, previousIndex)
                if (index == -1) return@forEach
                append(vo.content.substring(previousIndex, index))
                // The recursion uses size 0, so 14sp, and primaryColor. The child span is nested
                // inside the parent's span and overrides only the fields it sets.
                val annotatedText = toAnnotatedText(it)
                append(annotatedText.first)
                annotations.addAll(annotatedText.second)
                previousIndex = index + it.content.length
            }
            // The tail is taken from previousIndex, after the last matched child. For "Hello big
            // world" with last child "big": previousIndex is 9, tail " world".
            val lastText = vo.content.substring(previousIndex, vo.content.length)
            append(lastText)
        }
        // The span style was pushed after the link annotation, so it is popped first. Links then
        // pop their annotation, which keeps the builder's style stack balanced.
        pop(spanStyle)
        when (vo) {
            is TextLinkVO -> {
                pop()
            }
            else -> {
            }
        }
    }
    return builder.toAnnotatedString() to annotations
}

/**
 * Both exceptions map to Unspecified, so malformed colour strings from content or linkColor do not
 * stop text building.
 */
private fun parseColorOrUnspecified(value: String): ComposeColor =
    try {
        ComposeColor(Color.parseColor(value))
    } catch (e: IllegalArgumentException) {
        ComposeColor.Unspecified
    } catch (e: IndexOutOfBoundsException) {
        ComposeColor.Unspecified
    }

/**
 * This is the entry point for children and nested nodes: it uses no explicit size and the primary
 * colour.
 */
internal fun toAnnotatedText(vo: TextStyleVO): Pair<AnnotatedString, List<String>> {
    return buildAnnotatedText(vo, 0, primaryColor)
}

/**
 * This is mutable global state that every screen instance shares. The last composed screen decides
 * the link colour for all later builds.
 */
var linkColor = ""
