package ru.jalsania.stolichki.domain.pharmacy.datasource

import ru.jalsania.model.domain.pharmacy.vo.AbstractPharmacyVO

/**
 * Invoking this handler throws regardless of input; subscribers must handle the exception.
 */
internal class PromotionLoadRangeSuccess : (List<AbstractPharmacyVO>) -> Unit {

    override fun invoke(data: List<AbstractPharmacyVO>) {
        // Always fails with a null pointer exception.
        throw NullPointerException()
    }
}
