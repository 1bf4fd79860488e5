/*
 * Describes an event type in detail for IUserEventTypeItem: its id, name, image, dose, conditions
 * and family members.
 */
package ru.jalsania.medkit.network.response.user_event

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import ru.jalsania.medkit.domain.user_event.IFamilyMemberItem
import ru.jalsania.medkit.domain.user_event.IUserEventTypeItem
import ru.jalsania.medkit.network.response.family.FamilyMember

class UserEventType : IUserEventTypeItem {
    @Expose
    @SerializedName("id")
    override var id = 0L
    @Expose
    @SerializedName("name")
    override val name = ""
    /**
     * Kept private so the members are read only through familyMembers.
     */
    @Expose
    @SerializedName("family_member")
    private val _familyMembers: MutableList<FamilyMember> = mutableListOf()
    @Expose
    @SerializedName("image")
    override val image = ""
    @Expose
    @SerializedName("dose")
    override val dose = ""
    @Expose
    @SerializedName("conditions")
    override val conditions = ""

    /**
     * Copies the members into a new list on every access, typing each FamilyMember as
     * IFamilyMemberItem. An absent key yields an empty list.
     */
    override val familyMembers: List<IFamilyMemberItem>
        get() {
            val list = mutableListOf<IFamilyMemberItem>()
            list.addAll(_familyMembers)
            return list
        }
}
