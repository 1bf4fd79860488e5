package ru.jalsania.stolichki.domain.pharmacy.datasource

import ru.jalsania.model.domain.pharmacy.vo.AbstractPharmacyVO

/**
 * Throws on every call whatever the list holds, empty or not.
 */
internal class SearchLoadInitialSuccess : (List<AbstractPharmacyVO>) -> Unit {

    override fun invoke(data: List<AbstractPharmacyVO>) {
        // Always fails with a null pointer exception.
        throw NullPointerException()
    }
}
