/*
 * Defines the one-shot event that the sorting ViewModel sends so the fragment can deliver a
 * fragment result.
 */
package ru.jalsania.stolichki.ui.sorting_favorite

import android.os.Bundle
import androidx.compose.runtime.internal.StabilityInferred

sealed interface SortingFavoriteEvent {

    @StabilityInferred(parameters = 0)
    class ApplySortEvent(
        val resultBundle: Bundle,
        val requestKey: String
    ) : SortingFavoriteEvent
}
