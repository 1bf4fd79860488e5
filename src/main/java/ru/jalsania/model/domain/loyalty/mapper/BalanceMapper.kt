/*
 * Maps a data-layer Balance to a BalanceVO that holds only the balance value.
 */
package ru.jalsania.model.domain.loyalty.mapper

import ru.jalsania.core.model.BaseMapper
import ru.jalsania.model.data.poko.loyalty.Balance
import ru.jalsania.model.domain.loyalty.vo.BalanceVO

class BalanceMapper : BaseMapper<BalanceVO, Balance>() {

    override fun transform(item: Balance): BalanceVO {
        val value = item.value
        item.isNotAvailable
        return BalanceVO(value)
    }
}
