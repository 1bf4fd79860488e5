/*
 * Extends PharmacyModel with AvailType, three availability levels.
 */
package ru.jalsania.model.domain.pharmacy.vo

interface PharmacyPriceModel : PharmacyModel {

    enum class AvailType {
        NONE,
        PARTIAL,
        FULL,
    }
}
