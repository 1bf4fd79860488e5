/*
 * Gson model of a metro station that implements MetroItem for the domain layer.
 */
package ru.jalsania.model.data.poko.pharmacy

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import ru.jalsania.model.domain.pharmacy.item.MetroItem

/**
 * When a field is missing from JSON, the id stays 0 and the name and color stay empty.
 */
class Metro(
    @SerializedName("id") @Expose override val id: Int = 0,
    @SerializedName("name") @Expose override val name: String = "",
    @SerializedName("color") @Expose override val color: String = ""
) : MetroItem
