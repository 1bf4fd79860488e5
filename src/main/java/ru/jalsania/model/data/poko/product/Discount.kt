/*
 * Gson-mapped sale badge for a product, with an end date, colours, texts and a type. Every
 * parameter has a default, so absent keys keep those defaults.
 */
package ru.jalsania.model.data.poko.product

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.util.Date

class Discount(
        @Expose
        @SerializedName("sale_date_end")
        val dateEnd: Date = Date(0),
        @Expose
        @SerializedName("background_color")
        val backgroundColor: String = "",
        @Expose
        @SerializedName("text")
        val text: String = "",
        @Expose
        @SerializedName("text_color")
        val textColor: String = "",
        @Expose
        @SerializedName("hint_text")
        val hintText: String = "",
        @Expose
        @SerializedName("type")
        val type: String = "",
        @Expose
        @SerializedName("slice_text")
        val sliceText: Int = 0
)
