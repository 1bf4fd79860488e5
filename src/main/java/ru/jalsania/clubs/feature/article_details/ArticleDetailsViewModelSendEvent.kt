package ru.jalsania.clubs.feature.article_details

/**
 * Отправляет событие в канал
 *
 * @param event Событие
 */
internal suspend fun ArticleDetailsViewModel.sendEvent(event: ArticleDetailsEvent) {
    // Suspends until the channel accepts the event, depending on its capacity.
    eventChannel.send(event)
}
