/*
 * Wraps the history array of a search-history JSON response as a list of SearchHistory entries.
 */
package ru.jalsania.stolichki.data.network.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import ru.jalsania.stolichki.data.model.search_history.SearchHistory

class SearchHistoryResponse(@Expose @SerializedName("history") val history: List<SearchHistory>)
