/*
 * Assembles one ProductResponseVO from a network ProductResponse by handing each part to another
 * mapper. Products and analogs go to ProductMapper, brands to ManufacturerMapper.instance and
 * aggregations to AggregationsMapper, and the item total comes from paginator.itemsCount. It is a
 * plain object, not a BaseMapper, and holds no state.
 */
package ru.jalsania.model.domain.product.mapper

import ru.jalsania.model.data.network.response.catalog.ProductResponse
import ru.jalsania.model.domain.catalog.vo.CatalogVO
import ru.jalsania.model.domain.manufacturer.mapper.ManufacturerMapper
import ru.jalsania.model.domain.product.vo.ProductResponseVO

object ProductResponseMapper {

    fun toProductResponseVO(
        productResponse: ProductResponse
    ): ProductResponseVO {
        return ProductResponseVO(
            products = ProductMapper.transform(productResponse.products),
            analogs = ProductMapper.transform(productResponse.analogs),
            brands = ManufacturerMapper.instance.transform(productResponse.brands),
            catalog = if (productResponse.catalog.isEmpty()) {
                emptyList()
            } else {
                arrayListOf<CatalogVO>().apply {
                    productResponse.catalog.forEach { catalog ->
                        add(
                            CatalogVO(
                                id = catalog.id,
                                name = catalog.parentStr
                            )
                        )
                    }
                }
            },
            aggregations = AggregationsMapper.toAggregationsVO(productResponse.aggregations),
            itemsCount = productResponse.paginator.itemsCount
        )
    }
}
