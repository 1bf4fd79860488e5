/*
 * Stores the email returned by the lookup as the query and publishes it in queryState paired with
 * 1.
 */
package ru.jalsania.clubs.feature.article_categories


internal class PostFavoriteClubSettingsQueryAction(
    private val viewModel: ArticleCategoriesViewModel
) : suspend (String) -> Unit {
    override suspend fun invoke(pendingValue: String) {
        viewModel.query = pendingValue
        viewModel.queryState.value = 1 to viewModel.query
    }
}
