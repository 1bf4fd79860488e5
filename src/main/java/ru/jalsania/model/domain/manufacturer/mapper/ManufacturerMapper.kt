/*
 * Converts manufacturer items into ManufacturerVO, either one at a time through the BaseMapper
 * transform override or with companion functions. It also builds search responses that pair a
 * manufacturer with its mapped products and aggregations.
 */
package ru.jalsania.model.domain.manufacturer.mapper

import ru.jalsania.core.model.BaseMapper
import ru.jalsania.model.domain.manufacturer.ManufacturerItem
import ru.jalsania.model.domain.manufacturer.vo.ManufacturerVO
import ru.jalsania.model.domain.product.mapper.AggregationsMapper
import ru.jalsania.model.domain.product.mapper.ProductMapper
import ru.jalsania.model.domain.product.vo.SearchProductsResponseVO
import ru.jalsania.model.search.SearchProductsItem

class ManufacturerMapper : BaseMapper<ManufacturerVO, ManufacturerItem>() {

    override fun transform(from: ManufacturerItem): ManufacturerVO = toVO(from)

    companion object {

        // Shared instance for callers that need a BaseMapper object rather than the companion
        // functions.
        val instance = ManufacturerMapper()


        // isJsonPage becomes true only for exactly 1, so 0, 2 or -1 all give false. isSelected and
        // itemsCount keep their defaults.
        fun toVO(from: ManufacturerItem) = ManufacturerVO(
            id = from.id,
            nameRus = from.nameRus,
            nameEng = from.nameEng,
            slug = from.slug,
            logo = from.logo,
            banner = from.banner,
            description = from.description,
            isJsonPage = from.isJsonPage == 1,
            total = from.total
        )

        // total takes item.itemsCount instead of the manufacturer's own total, so the VO carries
        // the search result count.
        fun toSearchResponse(item: SearchProductsItem) = SearchProductsResponseVO(
            manufacturer = ManufacturerVO(
                id = item.manufacturerItem.id,
                nameRus = item.manufacturerItem.nameRus,
                nameEng = item.manufacturerItem.nameEng,
                slug = item.manufacturerItem.slug,
                logo = item.manufacturerItem.logo,
                banner = item.manufacturerItem.banner,
                description = item.manufacturerItem.description,
                isJsonPage = item.manufacturerItem.isJsonPage == 1,
                total = item.itemsCount
            ),
            products = item.products.map(ProductMapper::toProductVO),
            aggregations = AggregationsMapper.toAggregationsVO(item.aggregations)
        )

    }

}
