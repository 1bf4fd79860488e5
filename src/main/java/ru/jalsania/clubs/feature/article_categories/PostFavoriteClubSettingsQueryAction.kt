package ru.jalsania.clubs.feature.article_categories

import com.google.android.material.datepicker.d

/**
 * Stores the new query, then passes it with its state to the call below.
 */
internal class PostFavoriteClubSettingsQueryAction(
    private val viewModel: ArticleCategoriesViewModel
) : suspend (String) -> Unit {
    override suspend fun invoke(pendingValue: String) {
        viewModel.query = pendingValue
        d.z(1, viewModel.query, viewModel.queryState)
    }
}
