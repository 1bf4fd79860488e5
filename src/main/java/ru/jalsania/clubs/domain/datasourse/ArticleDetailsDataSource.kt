/*
 * Loads one article for a paged list: page 1 fetches it by id or slug, publishes its details to
 * detailsFlow and its slider product lists to sliderListsFlow, and returns the related new
 * articles as items. Observers read the two flows while the paging base calls getItems.
 */
package ru.jalsania.clubs.domain.datasourse

import kotlinx.coroutines.flow.MutableStateFlow

import ru.jalsania.clubs.domain.article.details_elements.ProductSliderVO
import ru.jalsania.clubs.domain.article.vo.ArticleDetailsVO
import ru.jalsania.clubs.domain.article.vo.ArticleResponseVO
import ru.jalsania.clubs.domain.interactor.ArticlesInteractor
import ru.jalsania.clubs.feature.article_details.ArticleDetailsScreen
import ru.jalsania.core.coroutines.getOrDefault
import ru.jalsania.core.model.BasePagingSource
import ru.jalsania.model.domain.ListItemVO
import ru.jalsania.model.domain.product.vo.ProductVO

class ArticleDetailsDataSource(
    private val params: ArticleDetailsScreen.Params,
    private val interactor: ArticlesInteractor
) : BasePagingSource<ListItemVO>(false) {

    /**
     * Keeps product lists in the order the sliders appear in the article's extras; this same list
     * object is what gets emitted to sliderListsFlow.
     */
    private val sliderLists = arrayListOf<List<ProductVO>>()
    val detailsFlow = MutableStateFlow(ArticleDetailsVO())
    val sliderListsFlow = MutableStateFlow<ArrayList<List<ProductVO>>>(arrayListOf())

    override suspend fun getItems(page: Int, pageSize: Int): List<ListItemVO> {
        if (page > 1) return emptyList()

        // A negative articleId selects the slug lookup; if the slug is also empty, no request is
        // made and an empty response is used. A failed request likewise falls back to an empty
        // ArticleResponseVO.
        val response = when (params.articleId < 0) {
            true -> if (params.articleSlug.isNotEmpty()) {
                interactor
                    .getArticleBySlug(params.articleSlug)
                    .getOrDefault(ArticleResponseVO())
            } else {
                ArticleResponseVO()
            }

            false -> {
                interactor
                    .getArticleById(params.articleId)
                    .getOrDefault(ArticleResponseVO())
            }
        }

        val itemList = arrayListOf<ListItemVO>()
        // Details and sliders are emitted only for page 1. Only page 1 makes the article request;
        // later pages are empty.
        if (page == 1) {
            detailsFlow.emit(response.article)

            // products of every slider are loaded separately
            (response.article.extras as? List<*>)?.forEach {
                if (it is ProductSliderVO) {
                    val sliderItems = arrayListOf<ProductVO>()
                    sliderItems.addAll(
                        interactor
                            .getCompilationProducts(
                                "custom_set",
                                "",
                                1,
                                it.products.size,
                                it.products
                            )
                            .getOrDefault(emptyList())
                    )

                    sliderLists.add(sliderItems)
                }
            }

            sliderListsFlow.emit(sliderLists)

            itemList.addAll(response.newArticles)
        } else {
            itemList.addAll(response.newArticles)
        }

        return itemList
    }

    companion object {

    }
}
