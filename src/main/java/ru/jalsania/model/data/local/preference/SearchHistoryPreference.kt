/*
 * Keeps recent search queries as one ';'-joined string under a single SharedPreferences key,
 * newest first and capped at HISTORY_COUNT entries. Each mutator reads the list through
 * getHistory, edits it in memory and writes the whole string back with apply().
 */
package ru.jalsania.model.data.local.preference

import android.content.SharedPreferences

import javax.inject.Inject

class SearchHistoryPreference @Inject constructor(
    private val sharedPreferences: SharedPreferences
) {
    fun updateHistory(input: String) {
        val preferenceEditor = sharedPreferences.edit()
        val items = getHistory().toMutableList()
        // A repeat query moves to the front without growing the list; a new query at 10 entries
        // first drops the oldest, so ten items plus "tea" give "tea" followed by the previous
        // first nine.
        if (items.contains(input)) {
            items.remove(input)
        } else if (items.size >= HISTORY_COUNT) {
            items.remove(items.last())
        }
        items.add(0, input)
        preferenceEditor.putString(SEARCH_PRODUCT_PREFERENCE_HISTORY, items.joinToString(";"))
        preferenceEditor.apply()
    }

    fun removeHistoryItem(input: String) {
        val preferenceEditor = sharedPreferences.edit()
        val items = getHistory().toMutableList()
        items.remove(input)
        preferenceEditor.putString(SEARCH_PRODUCT_PREFERENCE_HISTORY, items.joinToString(";"))
        preferenceEditor.apply()
    }

    fun clearHistory() {
        val preferenceEditor = sharedPreferences.edit()
        preferenceEditor.putString(SEARCH_PRODUCT_PREFERENCE_HISTORY, "")
        preferenceEditor.apply()
    }

    fun getHistory(): List<String> {
        val history = sharedPreferences.getString(SEARCH_PRODUCT_PREFERENCE_HISTORY, "") ?: ""
        // Without this guard, splitting an empty string would yield one empty entry instead of no
        // history.
        if (history.isEmpty()) return emptyList()

        return history.split(';')
    }

    companion object {
        const val HISTORY_COUNT = 10
        const val SEARCH_PRODUCT_PREFERENCE_HISTORY = "SearchProductPreference.History"
    }
}
