/*
 * Maps a JSON object keyed by the digits 1, 2 and 5 onto three word forms of a unit name, each
 * left empty when its key is missing.
 */
package ru.jalsania.medkit.network.response.unit

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import ru.jalsania.medkit.domain.unit.IUnitPluralsItem

class UnitPlurals(
    @Expose
    @SerializedName("1")
    override val onesForNotification: String = "",
    @Expose
    @SerializedName("2")
    override val twos: String = "",
    @Expose
    @SerializedName("5")
    override val fifths: String = ""
) : IUnitPluralsItem
