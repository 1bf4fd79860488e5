/*
 * Pages article search results for one fixed query string.
 */
package ru.jalsania.clubs.domain.datasourse

import ru.jalsania.clubs.domain.interactor.ArticlesInteractor
import ru.jalsania.core.coroutines.getOrDefault
import ru.jalsania.core.coroutines.mapError
import ru.jalsania.core.model.BasePagingSource
import ru.jalsania.model.domain.ListItemVO

class ArticleSearchDataSource(
    private val search: String,
    private val interactor: ArticlesInteractor,
    private val onError: (Throwable) -> Unit = {}
) : BasePagingSource<ListItemVO>(false) {

    override suspend fun getItems(page: Int, pageSize: Int): List<ListItemVO> {
        return interactor
            .getArticlesBySearch(page, pageSize, search)
            .mapError {
                onError.invoke(it)
                it
            }
            .getOrDefault(emptyList())
    }

    companion object {

    }
}
