/*
 * Wraps a pharmacy cart value as a map item and reports its store availability type, read straight
 * from the wrapped item's availStore.
 */
package ru.jalsania.stolichki.presentation.cart.pharmacy.model

import androidx.compose.runtime.internal.StabilityInferred
import ru.jalsania.model.domain.pharmacy.vo.PharmacyCartVO
import ru.jalsania.stolichki.presentation.pharmacies.model.PharmacyMapItem

@StabilityInferred(parameters = 0)
class PharmacyCartMapItem(item: PharmacyCartVO) : PharmacyMapItem<PharmacyCartVO>(item) {
    fun getAvailType(): PharmacyCartVO.AvailType {
        return item.availStore
    }
}
