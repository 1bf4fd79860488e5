/*
 * Gson model of a search tip, exposed as SearchAdvTipItem.
 */
package ru.jalsania.model.data.poko.product

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import ru.jalsania.model.domain.product.items.SearchAdvTipItem

/**
 * Every parameter has a default, so absent keys leave 0 or an empty string.
 */
class SearchAdvTip(
        @Expose
        @SerializedName("id")
        override val id: Int = 0,
        @Expose
        @SerializedName("text")
        override val text: String = "",
        @Expose
        @SerializedName("link")
        override val link: String = "",
        @Expose
        @SerializedName("type")
        override val type: Int = 0
) : SearchAdvTipItem
