/*
 * Base for pharmacy value objects that double as map marker items. Subclasses supply the abstract
 * fields, and the base maps coordinates and name onto the marker's position and title. It can copy
 * every field into a plain PharmacyVO and renders the phone number through an input mask.
 */
package ru.jalsania.model.domain.pharmacy.vo

import android.text.TextUtils
import com.redmadrobot.inputmask.helper.Mask
import com.redmadrobot.inputmask.model.CaretString
import ru.jalsania.model.domain.pharmacy.item.PharmacyMarkerItem
import ru.jalsania.model.repository.filter.CoordinateVO

abstract class AbstractPharmacyVO : PharmacyMarkerItem {

    abstract val pharmacyId: Long
    abstract val pharmacyName: String
    abstract val address: String
    abstract val description: String
    abstract val coordinates: CoordinateVO
    abstract val schedule: String
    abstract val isFavorite: Boolean
    abstract val hasPrescription: Boolean
    abstract val phoneNumber: String
    abstract val metroId: Int
    abstract val metroName: String
    abstract val metroColor: String

    /**
     * The mask has a fixed +7 prefix and bracketed digit slots; the empty list adds no custom
     * notations.
     */
    private val phoneMask = Mask(
            "+7 ([000]) [000]-[00]-[00]",
            listOf()
    )


    override val position: CoordinateVO get() = coordinates

    override val title: String get() = pharmacyName

    fun toPharmacyVO(): PharmacyVO = PharmacyVO(pharmacyId, pharmacyName, address, description,
            coordinates, schedule, isFavorite, hasPrescription, phoneNumber, metroId,
            metroName, metroColor)

    /**
     * An empty phone number yields an empty string. Otherwise the caret is placed at the end of
     * the raw number, the mask is applied with its autocomplete flag set, and only the formatted
     * text is returned.
     */
    fun getFormattedPhone(): String {
        if(!TextUtils.isEmpty(phoneNumber)) {
            val phone = CaretString(
                phoneNumber,
                phoneNumber.length
            )

            return phoneMask.apply(
                phone,
                true
            ).formattedText.string
        }
        return ""
    }
}
