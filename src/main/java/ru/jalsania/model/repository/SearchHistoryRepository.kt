/*
 * Holds the search history preference store as a public property and adds no behaviour of its own.
 */
package ru.jalsania.model.repository

import ru.jalsania.model.data.local.preference.SearchHistoryPreference

class SearchHistoryRepository(val searchHistoryPreference: SearchHistoryPreference)
