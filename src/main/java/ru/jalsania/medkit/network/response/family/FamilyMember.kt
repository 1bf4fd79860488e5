/*
 * Family member mapped to JSON fields and exposed as IFamilyMemberItem. gender and birthday may be
 * null, and the birthday default is the time of construction, not null.
 */
package ru.jalsania.medkit.network.response.family

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.util.Date

import ru.jalsania.medkit.domain.user_event.IFamilyMemberItem

class FamilyMember(
    @Expose @SerializedName("id") override val id: Long = 0,
    @Expose @SerializedName("name") override val name: String = "",
    @Expose @SerializedName("gender") override val gender: Int? = 0,
    @Expose @SerializedName("birthday") override val birthday: Date? = Date(),
) : IFamilyMemberItem
