/*
 * Holds a user event's reference-book entry (name, image, dose, condition text and ID, and linked
 * family members); the defaults let it be built with no arguments, and @Parcelize generates its
 * Parcelable code.
 */
package ru.jalsania.medkit.model.user_event.vo

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

import ru.jalsania.medkit.model.annotations.VOField

@Parcelize
data class UserEventTypeVO(
    /** ID справочника **/
    var id: Long = 0,

    /** Название справочника **/
    @field:VOField(name = "VOFields.UserEventType.Name")
    var name: String = "",

    /** Список членов семьи **/
    @field:VOField(name = "VOFields.UserEventType.FamilyMembers")
    var familyMembers: List<FamilyMemberVO> = arrayListOf(),

    /** Изображение **/
    @field:VOField(name = "VOFields.UserEventType.Image")
    var image: String = "",

    /** Доза **/
    @field:VOField(name = "VOFields.UserEventType.Dose")
    var dose: String = "",

    /** Состояние (текст) **/
    @field:VOField(name = "VOFields.UserEventType.Conditions")
    var conditions: String = "",

    /** Состояние (ID) **/
    @field:VOField(name = "VOFields.UserEventType.ConditionId")
    var conditionsId: Long = 0
): Parcelable
