package ru.jalsania.clubs.feature.article_categories

import ru.jalsania.clubs.domain.datasourse.ArticleCategoriesDataSource

internal class ArticleCategoriesDataSourceProvider(
    private val pair: Pair<Int, Int>,
    private val viewModel: ArticleCategoriesViewModel
) {

    /**
     * Each call builds a new data source from pair.first, pair.second and the view model's
     * interactors.
     */
    operator fun invoke(): ArticleCategoriesDataSource = with(viewModel) {
        ArticleCategoriesDataSource(
            pair.first,
            pair.second,
            mClubsInteractor,
            subscriptionsInteractor
        )
    }
}
