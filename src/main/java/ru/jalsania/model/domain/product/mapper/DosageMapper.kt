package ru.jalsania.model.domain.product.mapper

import ru.jalsania.core.model.BaseMapper
import ru.jalsania.model.domain.product.items.DosageItem
import ru.jalsania.model.domain.product.vo.DosageVO

object DosageMapper : BaseMapper<DosageVO, DosageItem>() {

    /**
     * Public so that details mapping can convert a single dosage. isChecked is true only for isSelected 1.
     */
    fun toDosageVO(item: DosageItem): DosageVO = DosageVO(
        id = item.id,
        name = item.name,
        isChecked = item.isSelected == 1,
        total = item.total
    )

    override fun transform(item: DosageItem): DosageVO = toDosageVO(item)
}
