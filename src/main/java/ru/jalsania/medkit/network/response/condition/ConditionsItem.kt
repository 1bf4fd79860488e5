/*
 * Condition entry read from JSON and exposed as IConditionsItem; as a data class it compares and
 * hashes by id and name.
 */
package ru.jalsania.medkit.network.response.condition

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import ru.jalsania.medkit.domain.conditions.IConditionsItem

data class ConditionsItem(
    @SerializedName("id") @Expose override val id: Int = 0,
    @SerializedName("name") @Expose override val name: String = ""
): IConditionsItem
