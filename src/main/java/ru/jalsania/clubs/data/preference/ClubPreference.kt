/*
 * Stores a most-recent-first history of at most HISTORY_COUNT strings as one semicolon-joined
 * value under a single SharedPreferences key. Each change reads the list with getHistory, edits it
 * in memory, then writes the joined string back with apply.
 */
package ru.jalsania.clubs.data.preference

import android.content.SharedPreferences
import javax.inject.Inject

class ClubPreference @Inject constructor(
    private val sharedPreferences: SharedPreferences,
) {
    fun clearHistory() {
        with(sharedPreferences.edit()) {
            putString(CLUB_PREFERENCE_HISTORY, "")
            apply()
        }
    }

    fun getHistory(): List<String> {
        return sharedPreferences.getString(CLUB_PREFERENCE_HISTORY, "")
            .orEmpty()
            .run {
                // An empty stored string means no items, since splitting it would yield one empty
                // entry.
                if (isEmpty()) {
                    emptyList()
                } else {
                    split(';')
                }
            }
    }

    fun removeHistoryItem(item: String) {
        with(sharedPreferences.edit()) {
            val query = getHistory().toMutableList()
            query.remove(item)
            putString(CLUB_PREFERENCE_HISTORY, query.joinToString(";"))
            apply()
        }
    }

    fun updateHistory(item: String) {
        with(sharedPreferences.edit()) {
            val query = getHistory().toMutableList()
            // An existing item moves to the front rather than duplicating; otherwise a full list
            // drops its oldest, e.g. [a,b,c,d,e] plus f gives [f,a,b,c,d].
            if (query.contains(item)) {
                query.remove(item)
            } else if (query.size >= HISTORY_COUNT) {
                query.remove(query.last())
            }
            query.add(0, item)

            putString(CLUB_PREFERENCE_HISTORY, query.joinToString(";"))
            apply()
        }
    }

    companion object {
        const val CLUB_PREFERENCE_HISTORY = "ClubPreference.History"
        const val HISTORY_COUNT = 5
    }
}
