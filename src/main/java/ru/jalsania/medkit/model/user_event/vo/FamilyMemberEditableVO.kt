/*
 * Extends FamilyMemberVO with a selected flag so a family member can be marked in a list. parse
 * builds the editable form from a plain member and a chosen flag, and parseToVO builds a new plain
 * FamilyMemberVO and drops the flag.
 */
package ru.jalsania.medkit.model.user_event.vo

import android.os.Parcelable

import java.util.Date

import kotlinx.android.parcel.Parcelize

import ru.jalsania.medkit.model.interfaces.IParselableToVO
import ru.jalsania.medkit.model.interfaces.ISelectable
import ru.jalsania.medkit.model.interfaces.IVOWithID

/**
 * As a data class, its generated equals and hashCode use all five constructor properties, so two
 * copies that differ only in selected are not equal.
 */
@Parcelize
data class FamilyMemberEditableVO(override var id: Long,
                                  override var name: String,
                                  override var gender: Int?,
                                  override var birthday: Date?,
                                  override var selected: Boolean = false): FamilyMemberVO(id, name, gender, birthday), Parcelable, IVOWithID, ISelectable, IParselableToVO<FamilyMemberVO> {

    companion object {

        /**
         * The birthday Date is passed by reference, so the new object and the source share one
         * Date instance.
         */
        fun parse(familyMember: FamilyMemberVO, selected: Boolean): FamilyMemberEditableVO =
                FamilyMemberEditableVO(

                        familyMember.id,
                        familyMember.name,
                        familyMember.gender,
                        familyMember.birthday,
                        selected
                )

    }

    /**
     * parse(member, true).parseToVO() gives back the same id, name, gender and birthday, and the
     * selection is lost.
     */
    override fun parseToVO(): FamilyMemberVO =
            FamilyMemberVO(

                    id,
                    name,
                    gender,
                    birthday
            )

}
