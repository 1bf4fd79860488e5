package ru.jalsania.model.domain.product.mapper

import ru.jalsania.core.model.BaseMapper
import ru.jalsania.model.domain.product.items.FormItem
import ru.jalsania.model.domain.product.vo.FormVO

object FormMapper : BaseMapper<FormVO, FormItem>() {

    /**
     * Public so that details mapping can convert a single form. isChecked is true only for isSelected 1.
     */
    fun toFormVO(item: FormItem): FormVO = FormVO(
        id = item.id,
        name = item.name,
        isChecked = item.isSelected == 1,
        total = item.total
    )

    override fun transform(item: FormItem): FormVO = toFormVO(item)
}
