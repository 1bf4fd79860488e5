/*
 * Collects article details. For each valid article it records the club id, requests favorites,
 * reports a view event to analytics and then publishes the article to the view model and screen
 * state.
 */
package ru.jalsania.clubs.feature.article_details

import com.yandex.metrica.YandexMetrica
import ru.jalsania.clubs.domain.article.vo.ArticleDetailsVO

internal class ArticleDetailsCollector(
    private val viewModel: ArticleDetailsViewModel,
) : suspend (ArticleDetailsVO) -> Unit {
    override suspend fun invoke(articleDetails: ArticleDetailsVO) {
        // Emissions with an id of 0 or below are ignored, so earlier state stays as it was.
        if (articleDetails.id > 0) {

            // CheckIsClubFavoriteAction and AddClubToFavoriteAction read this field as the club
            // id, so it is set before getFavorites runs.
            viewModel.pendingRequestCount = articleDetails.club.id

            viewModel.getFavorites()

            try {
                YandexMetrica.reportEvent(
                    "Clients actions",
                    "{\"View article\": \"${articleDetails.url}\"}"
                )
            } catch (e: Exception) {
                // Analytics failures must not affect the screen
            }
            viewModel.articleDetails = articleDetails
            viewModel.state.articleProperty.set(articleDetails)
        }
    }
}
