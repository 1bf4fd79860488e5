package ru.jalsania.clubs.feature.main_clubs

/** Обработать ошибку проверки подписки и вернуть throwable. */
internal suspend fun MainClubsViewModel.checkSubscribeError(throwable: Throwable): Throwable {
    handleError(throwable)
    // The same throwable is returned so callers can rethrow it after handling.
    return throwable
}
