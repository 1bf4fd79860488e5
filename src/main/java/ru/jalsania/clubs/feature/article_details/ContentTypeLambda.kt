package ru.jalsania.clubs.feature.article_details

import ru.jalsania.model.domain.product.vo.ProductVO

internal class ContentTypeLambda  (private val items: List<ProductVO>) : Function1<Int, Any?> {
    /**
     * An index past the end of items throws before null is returned.
     */
    override fun invoke(index: Int): Any? {
        // Reads the item at the index; items have no content type.
        items[index]
        return null
    }
}
