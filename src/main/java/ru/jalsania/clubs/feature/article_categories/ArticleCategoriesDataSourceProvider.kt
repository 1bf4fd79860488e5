/*
 * Builds an ArticleCategoriesDataSource for one (category id, club id) pair. It passes the pair's
 * ids, and the club and subscription interactors taken from the given view model, into that data
 * source.
 */
package ru.jalsania.clubs.feature.article_categories

import ru.jalsania.clubs.domain.datasourse.ArticleCategoriesDataSource

internal class ArticleCategoriesDataSourceProvider(
    private val pair: Pair<Int, Int>,
    private val viewModel: ArticleCategoriesViewModel
) {

    operator fun invoke(): ArticleCategoriesDataSource = with(viewModel) {
        // pair is (category id, club id), as rangeState holds it
        ArticleCategoriesDataSource(
            clubId = pair.second,
            categoryId = pair.first,
            clubsInteractor = mClubsInteractor,
            subscriptionsInteractor = subscriptionsInteractor
        )
    }
}
