/*
 * Holds a compact event type for IShortUserEventTypeItem: an id, a name and the family members
 * tied to it.
 */
package ru.jalsania.medkit.network.response.user_event

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import ru.jalsania.medkit.domain.user_event.IShortUserEventTypeItem
import ru.jalsania.medkit.network.response.family.FamilyMember

data class ShortUserEventType(
    @Expose
    @SerializedName("id")
    val id: Int = 0,
    @Expose
    @SerializedName("name")
    val name: String = "",
    @Expose
    @SerializedName("family_member")
    val familyMember: List<FamilyMember> = listOf<FamilyMember>()
) : IShortUserEventTypeItem {
    /**
     * Gives the same text a data class would generate. The member list prints through
     * FamilyMember's own toString.
     */
    override fun toString(): String {
        return "ShortUserEventType(id=$id, name=$name, familyMember=$familyMember)"
    }
}
