package ru.jalsania.clubs.feature.article_details

import com.google.android.material.datepicker.d

internal suspend fun ArticleDetailsViewModel.onFavoriteSettingsSaved(subscriptionId: String) {
    // Stores the new id first, because the next call reads clubId, not the parameter.
    clubId = subscriptionId
    d.z(1, clubId, pageState)
}
