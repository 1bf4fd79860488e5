/*
 * Builds the paged list for a cosmetic screen. On page 1 it first flattens the static dermaDetails
 * content and gathers club articles by their ids. Every page then loads a slice of compilation
 * products and copies cart quantities onto them. The first page shorter than 5 products gets one
 * club articles block appended. The articles and articlesAdded fields carry state between calls,
 * so page 1 must load before any later page can show the articles.
 */
package ru.jalsania.stolichki.domain.cosmetic

import ru.jalsania.clubs.domain.article.vo.NewArticleVO
import ru.jalsania.clubs.domain.interactor.ArticlesInteractor
import ru.jalsania.core.BasePaging3Source
import ru.jalsania.core.coroutines.getOrDefault
import ru.jalsania.model.domain.ListItemVO
import ru.jalsania.model.domain.cosmetic.listItem.StyleTypeListVO
import ru.jalsania.model.domain.cosmetic.vo.BaseTypeVO
import ru.jalsania.model.domain.cosmetic.vo.ClubListVO
import ru.jalsania.model.domain.cosmetic.vo.CosmeticBannerVO
import ru.jalsania.model.domain.cosmetic.vo.CosmeticVO
import ru.jalsania.model.domain.cosmetic.vo.ProductListVO
import ru.jalsania.model.domain.cosmetic.vo.TextColorVO
import ru.jalsania.model.domain.cosmetic.vo.TextContentVO
import ru.jalsania.model.domain.cosmetic.vo.VideoVO
import ru.jalsania.model.interactor.CartInteractor
import ru.jalsania.model.interactor.ProductInteractor
import ru.jalsania.stolichki.ui.cosmetic.ClubArticlesVO

class VitaminDataSource(
    private val dermaDetails: CosmeticVO,
    private val categoryId: Int,
    private val tabName: String,
    private val productInteractor: ProductInteractor,
    private val cartInteractor: CartInteractor,
    private val articlesInteractor: ArticlesInteractor,
) : BasePaging3Source<ListItemVO>(false, 5) {

    /**
     * Set once the articles block has been emitted, so later short or empty pages never append it
     * a second time.
     */
    private var articlesAdded: Boolean = false
    /**
     * Filled only while page 1 is built and read on any later short page. It is never cleared
     * between calls.
     */
    private val articles: MutableList<NewArticleVO> = mutableListOf()

    override suspend fun getItems(page: Int, pageSize: Int): List<ListItemVO> {
        return buildList {
            // Static content comes only ahead of the first page's products. Later pages carry just
            // products and possibly the articles block.
            if (page == 1) {
                for (item in dermaDetails.list) {
                    when (item) {
                        is CosmeticBannerVO, is TextContentVO -> {
                            add(item)
                        }

                        is BaseTypeVO -> {
                            add(item)
                            // A tabs block stays in the list itself. Only TextColorVO children are
                            // walked, and their content is used as the tab title. Product and
                            // style lists inside a tab are dropped, and any other grandchild is
                            // added whatever the current tab is.
                            if (item.type == "tabs") {
                                for (child in item.children) {
                                    if (child is TextColorVO) {
                                        val title = child.content
                                        for (grandchild in child.children) {
                                            when (grandchild) {
                                                is ProductListVO, is StyleTypeListVO -> Unit

                                                // Videos are shown only on the tab they belong to
                                                is VideoVO -> {
                                                    if (tabName == title) {
                                                        add(grandchild)
                                                    }
                                                }

                                                else -> {
                                                    add(grandchild)
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }

                        is StyleTypeListVO -> {
                            // Grid style lists are flattened: each child is added on its own and
                            // the list object itself is not. Style lists of other types add
                            // nothing.
                            if (item.type == "grid"
                                || item.type == "grid_1"
                                || item.type == "grid_2") {
                                for (style in item.children) {
                                    add(style)
                                }
                            }
                        }

                        is ClubListVO -> {
                            // Articles from every ClubListVO are concatenated in order, and the
                            // call falls back to an empty list. Each list asks for as many
                            // articles as it has ids.
                            articles.addAll(articlesInteractor.getArticlesByFilterIds(
                                ids = item.articles,
                                offset = 1,
                                limit = item.articles.size,
                            ).getOrDefault(emptyList()))
                        }
                    }
                }
            }

            val cart = cartInteractor.getFactCartSuspend().getOrDefault(null)
            // The page number itself is passed as offset, with pageSize as limit.
            val tmpProducts = productInteractor.getProductsByCompilationId(
                id = categoryId,
                name = "",
                limit = pageSize,
                offset = page,
            ).getOrDefault(null)?.products ?: emptyList()

            if (cart != null) {
                // Only products found by id in the cart get a new quantityInCart. For example, a
                // product with countNeed 2 in the cart shows 2. If the cart has duplicate ids,
                // associateBy keeps the last one.
                val cartProductsMap = cart.products.associateBy { it.id }
                tmpProducts.forEach { product ->
                    cartProductsMap[product.id]?.let {
                        product.quantityInCart = it.countNeed
                    }
                }
            }

            addAll(tmpProducts)

            // A short page means the product list is over, so the club articles go after it
            if (tmpProducts.size < 5) {
                if (!articlesAdded && articles.isNotEmpty()) {
                    // The block's title is taken from the first article's clubTitle.
                    add(ClubArticlesVO(
                        title = articles.first().clubTitle,
                        articles = articles
                    ))

                    articlesAdded = true
                }
            }
        }
    }
}
