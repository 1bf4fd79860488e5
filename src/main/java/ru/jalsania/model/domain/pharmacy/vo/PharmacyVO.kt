/*
 * Pharmacy value object that fulfils the AbstractPharmacyVO contract and can be written to an
 * Android Parcel through @Parcelize. Every constructor parameter has a default, so PharmacyVO()
 * yields an empty record whose status is 1. Only isFavorite is mutable.
 */
package ru.jalsania.model.domain.pharmacy.vo

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize
import ru.jalsania.model.repository.filter.CoordinateVO

@Parcelize
data class PharmacyVO(
    override val pharmacyId: Long = 0,
    val name: String = "",
    override val address: String = "",
    override val description: String = "",
    override val coordinates: CoordinateVO = CoordinateVO(),
    override val schedule: String = "",
    override var isFavorite: Boolean = false,
    override val hasPrescription: Boolean = false,
    override val phoneNumber: String = "",
    override val metroId: Int = 0,
    override val metroName: String = "",
    override val metroColor: String = "",
    val soonOpen: Boolean = false,
    val status: Int = 1
) : AbstractPharmacyVO(), Parcelable {

    /**
     * Exposes the name property under the pharmacyName member that the base type requires.
     */
    override val pharmacyName: String
        get() = name

    companion object {

        /**
         * Builds a new instance with every field copied from vo except isFavorite, which takes the
         * argument. vo itself is left unchanged.
         */
        fun copyWithFavorite(vo: PharmacyVO, isFavorite: Boolean): PharmacyVO {
            return PharmacyVO(
                vo.pharmacyId,
                vo.name,
                vo.address,
                vo.description,
                vo.coordinates,
                vo.schedule,
                isFavorite,
                vo.hasPrescription,
                vo.phoneNumber,
                vo.metroId,
                vo.metroName,
                vo.metroColor,
                vo.soonOpen,
                vo.status
            )
        }

    }

}
