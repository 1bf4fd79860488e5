/*
 * Composable content for one slider item: it looks the product up by index, then draws a 16 dp
 * spacer and a product card in the slider's background color. SliderLazyRowContent builds one of
 * these per row.
 */
package ru.jalsania.clubs.feature.article_details

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kotlin.jvm.internal.Ref
import ru.jalsania.clubs.domain.article.details_elements.ProductSliderVO
import ru.jalsania.clubs.feature.ui.compose.RecommendProductView
import ru.jalsania.model.domain.ListItemVO
import ru.jalsania.model.domain.product.vo.ProductVO

/**
 * Draws one product of a slider row; index must be a valid index into items.
 */
internal class ItemContentLambda (
    private val items: List<ProductVO>,
    private val ls: ListItemVO?,
    private val width: Int,
    private val listener: ArticleDetailsListener,
    private val stateRef: Ref.ObjectRef<LazyListState>,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // Throws IndexOutOfBoundsException outside 0 until items.size. The caller passes
        // items.size as the item count, so indexes stay in range.
        val productVO = items[index]
        Spacer(modifier = Modifier.width(16.dp))
        // ls is cast on every call, and a null or non-ProductSliderVO value throws. Cards are 350
        // dp tall; the width is 80% of width truncated, so 360 gives 288 dp.
        RecommendProductView(
            productVO,
            (ls as ProductSliderVO).backgroundColor,
            ProductCardClickHandler(listener, stateRef),
            Modifier
                .width((width * 0.8f).toInt().dp)
                .height(350.dp)
        )
    }
}
