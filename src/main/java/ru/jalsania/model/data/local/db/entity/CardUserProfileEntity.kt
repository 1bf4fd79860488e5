/*
 * Room entity for the card_user_profile table, one row per profile keyed by id, holding contact
 * details, confirmation flags and advertising consents.
 */
package ru.jalsania.model.data.local.db.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

import kotlin.jvm.JvmField

@Entity(tableName = "card_user_profile")
class CardUserProfileEntity {
    // Profile
    @PrimaryKey
    @ColumnInfo
    @JvmField
    var id: Long = 0L

    /**
     * phone is non-null and starts empty, while the name parts and email may be null.
     */
    @ColumnInfo
    @JvmField
    var phone: String = ""
    @ColumnInfo
    @JvmField
    var phoneConfirmed: Boolean = false

    @ColumnInfo
    @JvmField
    var name: String? = null

    @ColumnInfo
    @JvmField
    var surname: String? = null

    @ColumnInfo
    @JvmField
    var secondName: String? = null

    @ColumnInfo
    @JvmField
    var birthdayTimestamp: Long = 0L

    @ColumnInfo
    @JvmField
    var gender: Int = 0

    @ColumnInfo
    @JvmField
    var email: String? = null

    @ColumnInfo
    @JvmField
    var cityId: Int = 0

    @ColumnInfo
    @JvmField
    var emailConfirmed: Boolean = false

    /**
     * The three AdAgree flags are kept separately for each channel and all default to false.
     */
    @ColumnInfo
    @JvmField
    var pushAdAgree: Boolean = false
    @ColumnInfo
    @JvmField
    var emailAdAgree: Boolean = false
    @ColumnInfo
    @JvmField
    var smsAdAgree: Boolean = false
}
