/*
 * Fetches tags from the clubs interactor and routes the result.
 */
package ru.jalsania.clubs.feature.main_clubs

import ru.jalsania.clubs.R

/** Загрузить список тегов и обработать результат. */
internal suspend fun MainClubsViewModel.loadTags() {
    // Success feeds a new TagsUpdater; failure sends only a generic message.
    clubsInteractor.getTags(emptyList()).handleResultWithError(
        onSuccess = { TagsUpdater(this)(it) },
        onError = { sendErrorResource(R.string.message_error_unknown_message) },
    )
}
