/*
 * Gson model wrapping the list of cities read from the "cities" JSON key.
 */
package ru.jalsania.model.data.poko.pharmacy

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class Cities(
    @SerializedName("cities") @Expose val cities: List<City>
)
