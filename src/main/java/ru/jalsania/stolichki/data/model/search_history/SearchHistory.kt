/*
 * Gson reads one search-history entry, made of an id and a title, from JSON into this class.
 */
package ru.jalsania.stolichki.data.model.search_history

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class SearchHistory(@Expose @SerializedName("id") val id: Long,
                    @Expose @SerializedName("title") val title: String)
