/*
 * Builds each page of a paged cosmetic screen. Page 1 opens with items flattened from the
 * CosmeticVO layout, and every page then lists products of compilation cosmeticId, with their cart
 * quantities filled in. Articles gathered from the layout are kept on the instance and emitted
 * once as a ClubArticlesVO block. Failed interactor calls fall back to empty lists or null rather
 * than failing the page.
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

class DermaCosmeticDataSource(
    private val dermaDetails: CosmeticVO,
    private val cosmeticId: Int,
    private val tabName: String,
    private val productInteractor: ProductInteractor,
    private val cartInteractor: CartInteractor,
    private val articlesInteractor: ArticlesInteractor
) : BasePaging3Source<ListItemVO>(false, 5) {

    /**
     * Filled while page 1 walks the layout and read by a later call, so it lives on the instance
     * rather than in getItems.
     */
    private val articles = arrayListOf<NewArticleVO>()
    /**
     * Once the articles block is emitted this stays true, so the block appears at most once per
     * instance.
     */
    private var articlesAdded = false

    override suspend fun getItems(page: Int, perPage: Int): List<ListItemVO> {

        val listForShow = ArrayList<ListItemVO>()

        if (page == 1) {
            // Layout order is kept. A ClubListVO shows nothing itself; its ids are fetched with
            // offset 1 and limit equal to the id count, and a failed fetch adds no articles.
            dermaDetails.list.forEach { listItem ->
                when (listItem) {
                    is CosmeticBannerVO -> {
                        listForShow.add(listItem)
                    }

                    is TextContentVO -> {
                        listForShow.add(listItem)
                    }

                    is BaseTypeVO -> {
                        listForShow.add(listItem)
                        // In a tabs block only TextColorVO children are opened. Product and style
                        // lists inside are dropped, and a video is kept only when its tab's
                        // content equals tabName.
                        if (listItem.type == "tabs") {
                            listItem.children.forEach { listItemChild ->
                                if (listItemChild is TextColorVO) {
                                    val contentThis = listItemChild.content
                                    listItemChild.children.forEach { listChild ->
                                        if (listChild !is ProductListVO &&
                                            listChild !is StyleTypeListVO &&
                                            listChild !is VideoVO
                                        ) {
                                            listForShow.add(listChild)
                                        } else if (listChild is VideoVO && tabName == contentThis) {
                                            listForShow.add(listChild)
                                        }
                                    }
                                }
                            }
                        }
                    }

                    is StyleTypeListVO -> {
                        // Only these three grid types are expanded into their children; any other
                        // StyleTypeListVO is left out entirely.
                        if (listItem.type == "grid" || listItem.type == "grid_1" || listItem.type == "grid_2") {
                            listItem.children.forEach { childVO ->
                                listForShow.add(childVO)
                            }
                        }
                    }

                    is ClubListVO -> articles.addAll(
                        articlesInteractor
                            .getArticlesByFilterIds(
                                ids = listItem.articles,
                                offset = 1,
                                limit = listItem.articles.size,
                            )
                            .getOrDefault(defaultValue = listOf())
                    )

                    else -> {}
                }
            }
        }


        // If the cart request fails this is null, and products keep the quantityInCart they
        // arrived with.
        val cart = cartInteractor.getFactCartSuspend().getOrDefault(defaultValue = null)


        // The page number goes in as offset and perPage as limit; a failed call or missing body
        // gives an empty page.
        val list = productInteractor
            .getProductsByCompilationId(
                id = cosmeticId,
                name = "",
                limit = perPage,
                offset = page,
            )
            .getOrDefault(defaultValue = null)?.products ?: listOf()

        if (cart != null) {
            // When two cart entries share an id, the later one wins the lookup.
            cart.products.associateBy { product -> product.id }
                .run {
                    list.forEach { productVO ->
                        get(productVO.id)?.let { product ->
                            productVO.quantityInCart = product.countNeed
                        }
                    }
                }
        }

        listForShow.addAll(list)

        // A page of, say, 3 products gets the articles block right after them. A later empty page
        // adds nothing since articlesAdded is set, and if every page has five or more, the block
        // never shows.
        if (list.size < 5) {
            if (!articlesAdded && articles.isNotEmpty()) {
                val articleVOs = articles[0]
                listForShow.add(
                    ClubArticlesVO(
                        title = articleVOs.clubTitle,
                        articles = articles,
                    )
                )
                articlesAdded = true
            }
        }

        return listForShow
    }

    companion object

}
