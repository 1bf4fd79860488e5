/*
 * Exposes the search history by passing each call to the injected ClubPreference, and saving an
 * item calls updateHistory there. Unlike the repositories around it, this class has no Singleton
 * scope.
 */
package ru.jalsania.clubs.data.repository

import javax.inject.Inject
import ru.jalsania.clubs.data.preference.ClubPreference

class HistoryRepository @Inject constructor(
    private val clubPreference: ClubPreference,
) {
    fun getHistory(): List<String> = clubPreference.getHistory()

    fun clearHistory() = clubPreference.clearHistory()

    fun removeHistoryItem(item: String) = clubPreference.removeHistoryItem(item)

    fun saveHistory(item: String) = clubPreference.updateHistory(item)
}
