/*
 * Creates a products data source for the current article from the view model's article id and
 * articles interactor, and returns a new instance on each call.
 */
package ru.jalsania.clubs.feature.article_details

import ru.jalsania.clubs.domain.datasourse.ArticleProductsDataSource

internal class ArticleProductSliderSourceFactory(
    private val viewModel: ArticleDetailsViewModel,
) : () -> ArticleProductsDataSource {
    override fun invoke(): ArticleProductsDataSource {
        return ArticleProductsDataSource(
            viewModel.params.articleId,
            viewModel.articlesInteractor,
        )
    }
}
