package ru.jalsania.model.domain.product.mapper

import ru.jalsania.core.model.BaseMapper
import ru.jalsania.model.domain.product.items.PackagingItem
import ru.jalsania.model.domain.product.vo.PackagingVO

object PackagingMapper : BaseMapper<PackagingVO, PackagingItem>() {

    /**
     * Packaging is identified by strId rather than a numeric id. isChecked is true only for isSelected 1.
     */
    override fun transform(item: PackagingItem): PackagingVO {
        return PackagingVO(
            strId = item.strId,
            name = item.name,
            isChecked = item.isSelected == 1,
            total = item.total
        )
    }
}
