/*
 * Pages favorite articles, filtered by the club ids and search query given at construction,
 * through ArticlesInteractor. The first page starts with two club blocks and publishes the
 * response's top banner image through queryFlow. Later pages carry only articles. When
 * getOrDefault finds no value, the page is empty.
 */
package ru.jalsania.clubs.domain.datasourse

import kotlinx.coroutines.flow.MutableStateFlow
import ru.jalsania.clubs.domain.article.FavoritesItem
import ru.jalsania.clubs.domain.club.vo.ClubFavoritesVO
import ru.jalsania.clubs.domain.club.vo.ClubVO
import ru.jalsania.clubs.domain.club.vo.ClubsVO
import ru.jalsania.clubs.domain.interactor.ArticlesInteractor
import ru.jalsania.core.coroutines.getOrDefault
import ru.jalsania.core.coroutines.map
import ru.jalsania.core.model.BasePagingSource

class FavoriteArticlesDataSource(
    private val filterClub: List<Int>,
    private val query: String,
    private val mArticlesInteractor: ArticlesInteractor
) : BasePagingSource<FavoritesItem>(false) {

    /**
     * Holds the top banner image from the latest page 1 load, and stays empty until one happens.
     */
    val queryFlow = MutableStateFlow("")

    override suspend fun getItems(page: Int, limit: Int): List<FavoritesItem> =
        mArticlesInteractor.getFavoriteArticles(limit = limit, page = page, query = query, filterClub = filterClub)
            .map { vo ->
                mutableListOf<FavoritesItem>().apply {
                    // Only page 1 gets the header blocks, so they appear once at the top of the
                    // list.
                    if (page == 1) {
                        queryFlow.emit(vo.topBannerImage)
                        add(
                            ClubsVO(
                                clubs = vo.clubs
                            )
                        )
                        // The selected entry is the first id in filterClub, or 0 when filterClub
                        // is empty, which matches the id of the prepended entry; for example,
                        // filterClub [7, 3] selects 7.
                        add(
                            ClubFavoritesVO(
                                // The "all favorites" entry comes before the user's clubs
                                clubs = arrayListOf<ClubVO>().apply {
                                    add(
                                        ClubVO(
                                            id = 0,
                                            color = "#FF414E5C",
                                            title = "Все избранные"
                                        )
                                    )
                                    addAll(vo.clubs)
                                },
                                clubFilteredId = if (filterClub.isNotEmpty()) filterClub.first() else 0
                            )
                        )
                        addAll(vo.articles)
                    } else {
                        addAll(vo.articles)
                    }
                }
            }.getOrDefault(emptyList())

    companion object
}
