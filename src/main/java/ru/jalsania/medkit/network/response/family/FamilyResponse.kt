/*
 * Wraps the family array of a reply as FamilyMember items, empty by default.
 */
package ru.jalsania.medkit.network.response.family

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class FamilyResponse(
    @Expose @SerializedName("family") val family: List<FamilyMember> = listOf(),
)
