package ru.jalsania.stolichki.domain.pharmacy.datasource

import ru.jalsania.model.domain.pharmacy.vo.AbstractPharmacyVO

/**
 * Throws for every list, so empty and non-empty input behave identically.
 */
internal class SearchLoadInitialEmptyCheck : (List<AbstractPharmacyVO>) -> Unit {

    override fun invoke(data: List<AbstractPharmacyVO>) {
        data.isEmpty()
        // Always fails with a null pointer exception.
        throw NullPointerException()
    }
}
