/*
 * Fills a LazyRow with one slider's products. It takes the list at ls.num from slidersState and
 * emits one unkeyed item per product, each drawn by a shared ItemContentLambda.
 */
package ru.jalsania.clubs.feature.article_details

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.State
import kotlin.jvm.internal.Ref
import ru.jalsania.clubs.domain.article.details_elements.ProductSliderVO
import ru.jalsania.model.domain.product.vo.ProductVO

internal class SliderLazyRowContent (
    private val slidersState: State<List<List<ProductVO>>>,
    private val ls: ProductSliderVO,
    private val width: Int,
    private val listener: ArticleDetailsListener,
    private val stateRef: Ref.ObjectRef<LazyListState>,
) : Function1<LazyListScope, Unit> {
    override fun invoke(scope: LazyListScope) {
        // Throws if num is not below the outer list's size; num 2 needs at least three lists.
        val items = slidersState.value[ls.num]
        val content = ItemContentLambda(items, ls, width, listener, stateRef)
        // count is items.size, so every index handed to content is valid for items.
        scope.items(
            count = items.size,
            key = null,
            contentType = ContentTypeLambda(items),
            itemContent = { index -> content(this, index) },
        )
    }
}
