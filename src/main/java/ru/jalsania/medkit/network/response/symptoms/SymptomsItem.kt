/*
 * Holds one symptom read from JSON by Gson, an id and name pair handed on as the domain
 * ISymptomsItem; because every parameter has a default, a missing key leaves id 0 or name empty.
 */
package ru.jalsania.medkit.network.response.symptoms

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import ru.jalsania.medkit.domain.symptoms.ISymptomsItem

data class SymptomsItem(
    @Expose
    @SerializedName("id")
    override val id: Long = 0,
    @Expose
    @SerializedName("name")
    override val name: String = ""
) : ISymptomsItem
