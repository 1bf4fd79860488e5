/*
 * Gson-mapped loyalty balance: the JSON keys fill the fields, and the private setters leave them
 * read-only to other code.
 */
package ru.jalsania.model.data.poko.loyalty

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class Balance {
    @SerializedName("is_not_available")
    @Expose
    var isNotAvailable: Boolean = false
        private set
    @SerializedName("balance")
    @Expose
    var value: Float = 0f
        private set
}
