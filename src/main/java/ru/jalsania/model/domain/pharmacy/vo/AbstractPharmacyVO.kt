package ru.jalsania.model.domain.pharmacy.vo

import android.text.TextUtils
import com.redmadrobot.inputmask.helper.Mask
import com.redmadrobot.inputmask.model.CaretString
import ru.jalsania.model.domain.pharmacy.item.PharmacyMarkerItem
import ru.jalsania.model.repository.filter.CoordinateVO

/**
 * Shared base for pharmacy items; map markers take position and title from the coordinates and
 * pharmacy name.
 */
abstract class AbstractPharmacyVO : PharmacyMarkerItem {

    abstract fun getPharmacyId(): Long
    abstract fun getPharmacyName(): String
    abstract fun getAddress(): String
    abstract fun getDescription(): String
    abstract fun getCoordinates(): CoordinateVO
    abstract fun getSchedule(): String
    abstract fun isFavorite(): Boolean
    abstract fun hasPrescription(): Boolean
    abstract fun getPhoneNumber(): String
    abstract fun getMetroId(): Int
    abstract fun getMetroName(): String
    abstract fun getMetroColor(): String

    private val phoneMask = Mask(
            "+7 ([000]) [000]-[00]-[00]",
            listOf()
    )


    override fun getPosition(): CoordinateVO = getCoordinates()

    override fun getTitle(): String = getPharmacyName()

    /**
     * Copies only the twelve abstract getters, so anything a subclass adds, such as cart price or
     * delivery, is dropped.
     */
    fun toPharmacyVO(): PharmacyVO = PharmacyVO(getPharmacyId(), getPharmacyName(), getAddress(), getDescription(),
            getCoordinates(), getSchedule(), isFavorite(), hasPrescription(), getPhoneNumber(), getMetroId(),
            getMetroName(), getMetroColor())

    fun getFormattedPhone(): String {
        // An empty number returns "" without running the mask.
        if(!TextUtils.isEmpty(getPhoneNumber())) {
            // The caret sits at the end of the raw number, as if it had just been typed.
            val phone = CaretString(
                getPhoneNumber(),
                getPhoneNumber().length
            )

            return phoneMask.apply(
                phone,
                true
            ).formattedText.string
        }
        return ""
    }
}
