package ru.jalsania.model.domain.product.mapper

import ru.jalsania.model.data.network.response.catalog.ProductResponse
import ru.jalsania.model.domain.catalog.vo.CatalogVO
import ru.jalsania.model.domain.manufacturer.mapper.ManufacturerMapper
import ru.jalsania.model.domain.product.vo.ProductResponseVO

object ProductResponseMapper {

    fun toProductResponseVO(
        productResponse: ProductResponse
    ): ProductResponseVO {
        // Main results and analogs both go through ProductMapper, so they share the same flag and
        // discount rules.
        return ProductResponseVO(
            products = ProductMapper.transform(items = productResponse.products),
            analogProducts = ProductMapper.transform(items = productResponse.analogs),
            brands = ManufacturerMapper.transform(items = productResponse.brands),
            categories = if (productResponse.catalog.isEmpty()) {
                // An empty catalog returns emptyList() without allocating a list.
                emptyList()
            } else {
                arrayListOf<CatalogVO>().apply {
                    productResponse.catalog.forEach { catalog ->
                        add(
                            CatalogVO(
                                identifier = catalog.id,
                                name = catalog.parentStr
                            )
                        )
                    }
                }
            },
            aggregations = AggregationsMapper.toAggregationsVO(productResponse.aggregations),
            count = productResponse.paginator.itemsCount
        )
    }
}
