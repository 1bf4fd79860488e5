/*
 * Callback that receives the pharmacy list from an initial load, typed as a function from that
 * list to Unit.
 */
package ru.jalsania.stolichki.domain.pharmacy.datasource

import ru.jalsania.model.domain.pharmacy.vo.AbstractPharmacyVO

internal class PromotionLoadInitialSuccess : (List<AbstractPharmacyVO>) -> Unit {

    override fun invoke(pharmacyVOS: List<AbstractPharmacyVO>) {
        pharmacyVOS.isEmpty()
        // Always fails with a null pointer exception.
        throw NullPointerException()
    }
}
