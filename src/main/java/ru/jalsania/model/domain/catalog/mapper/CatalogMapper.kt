/*
 * Converts each CatalogItem into a CatalogVO, replacing nullable source fields with safe defaults.
 */
package ru.jalsania.model.domain.catalog.mapper

import ru.jalsania.core.model.BaseMapper
import ru.jalsania.model.domain.catalog.item.CatalogItem
import ru.jalsania.model.domain.catalog.vo.CatalogVO

object CatalogMapper: BaseMapper<CatalogVO, CatalogItem>() {
    /**
     * Only withChildrens equal to 1 sets isContainsChildren, so 0 or 2 both give false; null name
     * or icons become empty strings.
     */
    override fun transform(item: CatalogItem) = CatalogVO(
        id = item.id,
        name = item.catalogName ?: "",
        icon = item.catalogIcon ?: "",
        iconSvg = item.catalogIconSvg ?: "",
        isContainsChildren = item.withChildrens == 1,
        total = item.total
    )
}
