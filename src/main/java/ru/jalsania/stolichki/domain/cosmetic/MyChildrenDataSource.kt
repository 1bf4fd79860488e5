/*
 * Builds each page of a paged cosmetic screen for children's products. Page 1 opens with items
 * flattened from the CosmeticVO layout, then each page appends products of compilation cosmeticId.
 * Club articles found on page 1 are held on the instance until the first page with fewer than five
 * products, which ends with them as one ClubArticlesVO block. Unlike a cart-aware variant,
 * products are shown without cart quantities.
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
import ru.jalsania.model.interactor.ProductInteractor
import ru.jalsania.stolichki.ui.cosmetic.ClubArticlesVO

class MyChildrenDataSource(
    private val childDetails: CosmeticVO,
    private val cosmeticId: Int,
    private val tabName: String,
    private val productInteractor: ProductInteractor,
    private val articlesInteractor: ArticlesInteractor,
) : BasePaging3Source<ListItemVO>(false, 5) {

    /**
     * Survives between getItems calls, since it is filled on page 1 but may be shown on a later
     * page.
     */
    private val articles = arrayListOf<NewArticleVO>()
    /**
     * Guards against emitting the articles block twice when several pages are short.
     */
    private var articlesAdded = false

    override suspend fun getItems(page: Int, perPage: Int): List<ListItemVO> {

        val listForShow = ArrayList<ListItemVO>()

        if (page == 1) {
            // ClubListVO entries are not shown here; their article ids are fetched with offset 1
            // and limit equal to the id count, and a failure adds nothing.
            childDetails.list.forEach { listItem ->
                when (listItem) {
                    is CosmeticBannerVO -> {
                        listForShow.add(listItem)
                    }

                    is TextContentVO -> {
                        listForShow.add(listItem)
                    }

                    is BaseTypeVO -> {
                        listForShow.add(listItem)
                        // From a tabs block, TextColorVO children are flattened except product and
                        // style lists, and videos only for the tab whose content equals tabName.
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
                        // Only these three grid types contribute their children; other
                        // StyleTypeListVO types are dropped.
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

        // The page number is passed as offset unchanged; failure or a missing body yields no
        // products.
        val list = productInteractor
            .getProductsByCompilationId(
                id = cosmeticId,
                name = "",
                limit = perPage,
                offset = page,
            )
            .getOrDefault(defaultValue = null)?.products ?: listOf()

        listForShow.addAll(list)

        // With 2 products on a page, the articles block follows them, and later pages skip it
        // because articlesAdded is true.
        if (list.size < 5) {
            if (!articlesAdded && articles.isNotEmpty()) {
                // The block title comes from the first article's clubTitle, and it carries the
                // whole article list.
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
