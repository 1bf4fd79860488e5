/*
 * Composable item content that draws one product card after a 16 dp spacer. The card is tinted
 * with the club color from the shared article state. Clicks go through a ProductCardClickHandler
 * built from the listener and the list state ref.
 */
package ru.jalsania.clubs.feature.article_details

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kotlin.jvm.internal.Ref
import ru.jalsania.clubs.domain.article.vo.ArticleDetailsVO
import ru.jalsania.clubs.feature.ui.compose.RecommendProductView
import ru.jalsania.model.domain.product.vo.ProductVO

internal class IndexedProductItemContent (
    private val state: MutableState<ArticleDetailsVO>,
    private val width: Int,
    private val listener: ArticleDetailsListener,
    private val stateRef: Ref.ObjectRef<LazyListState>,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int, product: ProductVO?) {
        // product must be non-null; a null product throws NullPointerException here.
        val productVO = product!!
        Spacer(modifier = Modifier.width(16.dp))
        // Reading state.value here ties the card color to the MutableState. The width is 80% of
        // width, truncated: 360 gives 288 dp and 101 gives 80 dp. A new click handler is built on
        // every composition.
        RecommendProductView(
            productVO,
            state.value.club.color,
            ProductCardClickHandler(listener, stateRef),
            Modifier
                .width((width * 0.8f).toInt().dp)
                .height(400.dp)
        )
    }
}
