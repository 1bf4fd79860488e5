/*
 * Holds the company reply's "content" text, read through getContent and null when the key is
 * absent.
 */
package ru.jalsania.model.data.network.response.company

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class CompanyResponse {
    @Expose
    @SerializedName("content")
    private var content: String? = null

    fun getContent(): String? {
        return content
    }
}
