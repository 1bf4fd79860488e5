/*
 * Gson model of one search history entry, a Long id and title, without defaults.
 */
package ru.jalsania.model.data.poko.product

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class SearchHistory(
        @Expose
        @SerializedName("id")
        val id: Long,
        @Expose
        @SerializedName("title")
        val title: String
)
