/*
 * Carries a reply's file string; the private constructor means only deserialization creates
 * instances.
 */
package ru.jalsania.model.data.network.response.pharmacy

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class PharmaciesFileResponse private constructor(
    @Expose
    @SerializedName("file")
    val file: String,
)
