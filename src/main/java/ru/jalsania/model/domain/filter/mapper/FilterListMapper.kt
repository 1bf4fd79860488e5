/*
 * Turns a filter-list response into the parcelable FiltersListVO by passing each list to its own
 * mapper. Manufacturers and manufacturer lines both go through the shared ManufacturerMapper
 * instance, while categories, forms and dosages use object mappers.
 */
package ru.jalsania.model.domain.filter.mapper

import ru.jalsania.core.model.BaseMapper
import ru.jalsania.model.domain.catalog.mapper.CatalogMapper
import ru.jalsania.model.domain.filter.item.FilterListResponseItem
import ru.jalsania.model.domain.filter.vo.FiltersListVO
import ru.jalsania.model.domain.manufacturer.mapper.ManufacturerMapper
import ru.jalsania.model.domain.product.mapper.DosageMapper
import ru.jalsania.model.domain.product.mapper.FormMapper

object FilterListMapper : BaseMapper<FiltersListVO, FilterListResponseItem>() {

    override fun transform(item: FilterListResponseItem): FiltersListVO = with(item) {
        // The response has no quantities or packagings, so these two fields always come out as
        // empty lists.
        FiltersListVO(
            manufacturers = ManufacturerMapper.instance.transform(manufacturers),
            manufacturerLines = ManufacturerMapper.instance.transform(manufacturerLines),
            categories = CatalogMapper.transform(categories),
            forms = FormMapper.transform(forms),
            dosages = DosageMapper.transform(dosages),
            quantities = listOf(),
            packagings = listOf()
        )
    }
}
