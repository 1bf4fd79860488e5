/*
 * Supplies an article's products page by page, passing the page number as offset and the page size
 * as limit, with expDateType fixed to 1; a failed request yields an empty page.
 */
package ru.jalsania.clubs.domain.datasourse

import ru.jalsania.clubs.domain.interactor.ArticlesInteractor
import ru.jalsania.core.coroutines.getOrDefault
import ru.jalsania.core.model.BasePagingSource
import ru.jalsania.model.domain.product.vo.ProductVO

class ArticleProductsDataSource(
    private val articleId: Int,
    private val articlesInteractor: ArticlesInteractor
) : BasePagingSource<ProductVO>(false) {

    override suspend fun getItems(page: Int, pageSize: Int): List<ProductVO> {
        return articlesInteractor
            .getArticleProducts(articleId, offset = page, limit = pageSize, expDateType = 1)
            .getOrDefault(emptyList())
    }

    companion object {

    }
}
