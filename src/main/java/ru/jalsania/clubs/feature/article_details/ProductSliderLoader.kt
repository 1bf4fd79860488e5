/*
 * Coroutine body that collects the source's slider lists flow into ProductSliderCollector and runs
 * alongside ArticleDetailsLoader on the same source.
 */
package ru.jalsania.clubs.feature.article_details

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import ru.jalsania.clubs.domain.datasourse.ArticleDetailsDataSource

internal class ProductSliderLoader(
    private val source: ArticleDetailsDataSource,
    private val viewModel: ArticleDetailsViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // With collectLatest, a newer slider emission cancels any unfinished handling of the older
        // one.
        source.sliderListsFlow.collectLatest(ProductSliderCollector(viewModel))
    }
}
