/*
 * Pages through articles matching a list of tags, turning a failed page into an empty list.
 */
package ru.jalsania.clubs.domain.datasourse

import android.util.Log
import ru.jalsania.clubs.domain.interactor.ArticlesInteractor
import ru.jalsania.core.coroutines.getOrDefault
import ru.jalsania.core.coroutines.mapError
import ru.jalsania.core.model.BasePagingSource
import ru.jalsania.model.domain.ListItemVO

typealias SourceError = (Throwable) -> Unit

class ArticleByTagDataSource(
  private val articlesInteractor: ArticlesInteractor,
  private val tagList: List<String>,
  private val errorHandler: SourceError = {},
) : BasePagingSource<ListItemVO>(isRefreshAllList = false) {

  override suspend fun getItems(
    page: Int,
    itemsPerPage: Int,
  ): List<ListItemVO> {
    // A failure is first passed to errorHandler and then replaced by an empty list; with the
    // default no-op handler a failed page just comes back empty.
    val result = articlesInteractor.getArticlesByTag(tagList, page, itemsPerPage)
      .mapError {
        errorHandler.invoke(it)
        it
      }
      .getOrDefault(emptyList())
    Log.d("COMPOSE_TEST", "source $result")
    return result
  }

  companion object
}
