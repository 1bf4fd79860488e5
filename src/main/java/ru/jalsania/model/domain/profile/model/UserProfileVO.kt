/*
 * Parcelable profile data that extends CardUserProfileVO with ad-consent flags, a phone number and
 * confirmation flags. equals and hashCode use only these six constructor fields. Two instances
 * that differ only in inherited fields, such as name or email, therefore compare as equal.
 */
package ru.jalsania.model.domain.profile.model

import android.os.Parcelable
import com.redmadrobot.inputmask.helper.Mask
import kotlinx.parcelize.Parcelize
import ru.jalsania.model.domain.card.model.CardUserProfileVO

@Parcelize
class UserProfileVO(var isEmailAd: Boolean = false,
                    var isSmsAd: Boolean = false,
                    var isPushAd: Boolean = false,
                    var phoneNumber: String = "",
                    var isPhoneConfirmed: Boolean = false,
                    var isEmailConfirmed: Boolean = false) : CardUserProfileVO(), Parcelable {

     /**
      * This is a property declared in the class body, not in the constructor, so Parcelize does
      * not write it to the parcel. The mask puts the area code in brackets after +7.
      */
     val phoneMask = Mask("+7 ([000]) [000]-[00]-[00]", emptyList())


    override fun describeContents(): Int = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UserProfileVO) return false

        if (isEmailAd != other.isEmailAd) return false
        if (isSmsAd != other.isSmsAd) return false
        if (isPushAd != other.isPushAd) return false
        if (phoneNumber != other.phoneNumber) return false
        if (isPhoneConfirmed != other.isPhoneConfirmed) return false
        if (isEmailConfirmed != other.isEmailConfirmed) return false

        return true
    }

    override fun hashCode(): Int {
        // Combines the six fields that equals compares, multiplying by 31 at each step, so equal
        // objects get the same hash.
        var result = if (isEmailAd) 1 else 0
        result = 31 * result + (if (isSmsAd) 1 else 0)
        result = 31 * result + (if (isPushAd) 1 else 0)
        result = 31 * result + phoneNumber.hashCode()
        result = 31 * result + (if (isPhoneConfirmed) 1 else 0)
        result = 31 * result + (if (isEmailConfirmed) 1 else 0)
        return result
    }

    override fun toString(): String {
        return "UserProfileVO(isEmailAd=$isEmailAd, isSmsAd=$isSmsAd, isPushAd=$isPushAd, phoneNumber=$phoneNumber, isPhoneConfirmed=$isPhoneConfirmed, isEmailConfirmed=$isEmailConfirmed)"
    }

}
