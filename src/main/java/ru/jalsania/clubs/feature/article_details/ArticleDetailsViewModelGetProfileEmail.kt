package ru.jalsania.clubs.feature.article_details

import com.google.android.material.datepicker.d

internal suspend fun ArticleDetailsViewModel.getProfileEmail(type: DialogType) {
    val result = subscriptionsInteractor.getProfileEmail()

    // Both outcomes make the same d.z call, and on failure searchQuery keeps its old value. Other
    // dialog types do nothing.
    result.handleResultWithError({ email ->
        searchQuery = email

        when(type) {
            is DialogType.ShortDialog -> d.z(1, searchQuery, pageState)
            is DialogType.HighDialog -> d.z(1, searchQuery, productPageState)
            else -> Unit
        }
    }, { _ ->
        when(type) {
            is DialogType.ShortDialog -> d.z(1, searchQuery, pageState)
            is DialogType.HighDialog -> d.z(1, searchQuery, productPageState)
            else -> Unit
        }
    })
}
