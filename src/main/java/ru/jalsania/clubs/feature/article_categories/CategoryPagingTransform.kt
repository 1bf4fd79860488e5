/*
 * Turns a pair of ids into a paged list stream: each invocation builds a fresh Pager whose pages
 * come from ArticleCategoriesDataSourceProvider bound to the view model.
 */
package ru.jalsania.clubs.feature.article_categories

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import ru.jalsania.model.domain.ListItemVO

internal class CategoryPagingTransform(
  private val viewModel: ArticleCategoriesViewModel,
) : suspend (FlowCollector<PagingData<ListItemVO>>, Pair<Int, Int>) -> Unit {

  /**
   * Suspends until the pager flow ends or the collecting coroutine is cancelled, because emitAll
   * collects it to the end.
   */
  override suspend fun invoke(collector: FlowCollector<PagingData<ListItemVO>>, args: Pair<Int, Int>) {
    Pager(
      config = PagingConfig(
        pageSize = 20,
      ),
      pagingSourceFactory = ArticleCategoriesDataSourceProvider(args, viewModel)::invoke,
    ).flow.let { collector.emitAll(it) }
  }
}
