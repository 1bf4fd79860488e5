package ru.jalsania.stolichki.domain.pharmacy.datasource

import ru.jalsania.model.domain.pharmacy.vo.AbstractPharmacyVO

/**
 * Has no success path; any invocation ends in an exception for the caller.
 */
internal class SearchLoadRangeSuccess : (List<AbstractPharmacyVO>) -> Unit {

    override fun invoke(data: List<AbstractPharmacyVO>) {
        // Always fails with a null pointer exception.
        throw NullPointerException()
    }
}
