/*
 * Feeds the cart pharmacy list into paging by fetching one page at a time from the cart
 * interactor, filtered by a fixed search string.
 */
package ru.jalsania.stolichki.ui.pharmacies.v2.cart.list

import ru.jalsania.core.BasePaging3Source
import ru.jalsania.core.coroutines.getOrDefault
import ru.jalsania.model.domain.pharmacy.vo.PharmacyCartVO
import ru.jalsania.model.interactor.CartInteractor

class PharmaciesCartListDataSource(
    private val search: String,
    private val cartInteractor: CartInteractor
) : BasePaging3Source<PharmacyCartVO>(false, 5) {

    override suspend fun getItems(page: Int, loadSize: Int): List<PharmacyCartVO> {
        // A failed call gives an empty page instead of an error. The fourth argument is always an
        // empty list.
        return cartInteractor.getCartPharmaciesSuspend(page, loadSize, search, emptyList()).getOrDefault(emptyList())
    }
}
