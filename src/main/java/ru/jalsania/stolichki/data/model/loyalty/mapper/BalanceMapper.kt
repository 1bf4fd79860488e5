/*
 * Turns a loyalty Balance into a BalanceModel by copying its value and isNotAvailable flag
 * positionally in transform.
 */
package ru.jalsania.stolichki.data.model.loyalty.mapper

import k10.BalanceModel

import po.Mapper

import ru.jalsania.stolichki.data.model.loyalty.Balance

object BalanceMapper : Mapper<BalanceModel, Balance>() {

    override fun transform(item: Balance) = with(item) {
        BalanceModel(value, isNotAvailable)
    }
}
