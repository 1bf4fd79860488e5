/*
 * Turns the filter aggregations of a product search into an AggregationsVO made of a price range
 * plus lists of brands, brand lines, categories, forms, dosages, quantities and packagings. Each
 * list goes through its own mapper's list transform, and the price range is built inline in the
 * same way FilterPricesMapper builds it. transform only delegates to toAggregationsVO, so both
 * give the same result, and ProductResponseMapper calls toAggregationsVO directly.
 */
package ru.jalsania.model.domain.product.mapper

import ru.jalsania.core.model.BaseMapper
import ru.jalsania.model.domain.catalog.mapper.CatalogMapper
import ru.jalsania.model.domain.catalog.vo.CatalogVO
import ru.jalsania.model.domain.manufacturer.mapper.ManufacturerMapper
import ru.jalsania.model.domain.manufacturer.vo.ManufacturerVO
import ru.jalsania.model.domain.product.items.AggregationsItem
import ru.jalsania.model.domain.product.vo.AggregationsVO
import ru.jalsania.model.domain.product.vo.DosageVO
import ru.jalsania.model.domain.product.vo.FilterPricesVO
import ru.jalsania.model.domain.product.vo.FormVO
import ru.jalsania.model.domain.product.vo.PackagingVO
import ru.jalsania.model.domain.product.vo.QuantityVO

object AggregationsMapper : BaseMapper<AggregationsVO, AggregationsItem>() {

    fun toAggregationsVO(item: AggregationsItem): AggregationsVO {
        val prices = item.prices

        // Both bounds are truncated toward zero, so a range of 49.9 to 1299.5 becomes 49 to 1299,
        // and the upper bound can end up below the real highest price.
        val filterPrices = FilterPricesVO(
            minPrice = prices.min.toInt(),
            maxPrice = prices.max.toInt()
        )

        val brands: List<ManufacturerVO> = ManufacturerMapper.instance.transform(item.brands)
        val brandLines: List<ManufacturerVO> = ManufacturerMapper.instance.transform(item.brandLines)
        val categories: List<CatalogVO> = CatalogMapper.transform(item.categories)
        val forms: List<FormVO> = FormMapper.transform(item.forms)
        val dosages: List<DosageVO> = DosageMapper.transform(item.dosages)
        val quantities: List<QuantityVO> = QuantityMapper.transform(item.quantities)
        val packagings: List<PackagingVO> = PackagingMapper.transform(item.packagings)

        return AggregationsVO(
            prices = filterPrices,
            brands = brands,
            brandLines = brandLines,
            categories = categories,
            forms = forms,
            dosages = dosages,
            quantities = quantities,
            packagings = packagings
        )
    }

    override fun transform(item: AggregationsItem): AggregationsVO = toAggregationsVO(item)
}
