/*
 * Describes an event type by id and name, with family member ids and a conditions value.
 */
package ru.jalsania.medkit.network.request.user_event

import com.google.gson.annotations.SerializedName

/**
 * Every field except id is var, so it can change after construction.
 */
class UserEventTypeBody (
    @SerializedName("id")
    val id: Long = 0L,

    @SerializedName("name")
    var name: String = "",

    @SerializedName("family_member")
    var familyMembers: List<Long> = emptyList(),

    @SerializedName("conditions")
    var conditions: Int = 0
)
