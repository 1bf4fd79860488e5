/*
 * Coroutine body that collects the data source's details flow into a new ArticleDetailsCollector.
 */
package ru.jalsania.clubs.feature.article_details

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import ru.jalsania.clubs.domain.datasourse.ArticleDetailsDataSource

internal class ArticleDetailsLoader(
    private val source: ArticleDetailsDataSource,
    private val viewModel: ArticleDetailsViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // With collectLatest, a new emission cancels any handling of the previous one that is
        // still suspended, so only the newest details finish.
        source.detailsFlow.collectLatest(ArticleDetailsCollector(viewModel))
    }
}
