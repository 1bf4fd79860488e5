/*
 * Lists the events the pharmacy cart list sends through the delegate's flow. They are a row tap
 * and a price-control tap, which also carries the row's adapter position.
 */
package ru.jalsania.stolichki.ui.pharmacies.v2.cart.list.adapter

import ru.jalsania.model.domain.pharmacy.vo.PharmacyCartVO

sealed class PharmacyCartAdapterFlow {

    class PharmacyItemClicked(val pharmacy: PharmacyCartVO): PharmacyCartAdapterFlow()

    class PharmacyGetPriceClicked(val pharmacy: PharmacyCartVO, val position: Int): PharmacyCartAdapterFlow()
}
