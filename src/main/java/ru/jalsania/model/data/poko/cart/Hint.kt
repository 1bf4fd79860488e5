/*
 * A title and text pair read from a part's hint object; both default to empty.
 */
package ru.jalsania.model.data.poko.cart

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class Hint(
    @Expose
    @SerializedName("title")
    val title: String = "",
    @Expose
    @SerializedName("text")
    val text: String = ""
)
