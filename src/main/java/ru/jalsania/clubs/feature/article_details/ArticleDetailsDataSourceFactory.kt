/*
 * Builds the article details data source from the view model's params and articles interactor. It
 * then launches two coroutines that collect the source's slider and details flows.
 */
package ru.jalsania.clubs.feature.article_details

import kotlinx.coroutines.launch
import ru.jalsania.clubs.domain.datasourse.ArticleDetailsDataSource

internal class ArticleDetailsDataSourceFactory(
    private val viewModel: ArticleDetailsViewModel,
) : () -> ArticleDetailsDataSource {
    override fun invoke(): ArticleDetailsDataSource {
        return ArticleDetailsDataSource(
            viewModel.params,
            viewModel.articlesInteractor
        ).apply {
            // Both loaders share this one source instance, and every factory call creates a new
            // source with a new pair of collectors.
            viewModel.launch(block = ProductSliderLoader(this, viewModel))
            viewModel.launch(block = ArticleDetailsLoader(this, viewModel))
        }
    }
}
