/*
 * Map marker contract with a non-null coordinate position and a title.
 */
package ru.jalsania.model.domain.pharmacy.item

import ru.jalsania.model.repository.filter.CoordinateVO

interface PharmacyMarkerItem {

    val position: CoordinateVO

    val title: String

}
