package ru.jalsania.model.domain.product

import android.app.Application
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.jalsania.core.di.module.NetworkModule_ProvideGsonFactory
import ru.jalsania.model.data.network.response.catalog.ProductResponse
import ru.jalsania.model.domain.product.mapper.ProductResponseMapper
import ru.jalsania.model.domain.product.vo.DiscountVO

/**
 * A product list page as the compilation and search screens get it: the server's JSON read by the
 * app's Gson, then ProductResponseMapper (flags are true only for 1, discounts typed by kind,
 * prices from the nested price object, the count from the paginator).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ModelProductResponseMapperTest {

    @Test
    fun productPageMapsProductsFlagsDiscountsAndCount() {
        val json = """
            {"drugs": [
               {"id": 7, "name": "Aspirin", "is_favourite": 1, "receipt": 0,
                "price": {"min_price": 120.5, "bad_price": 99.0, "with_discount": 110.0},
                "discounts": [{"type": "simple", "text": "-10%", "background_color": ""}]},
               {"id": 8, "name": "Ibuprofen", "is_favourite": 2, "receipt": 1, "discounts": []}
             ],
             "analogs": [], "catalog": [], "brands": [],
             "paginator": {"items_count": 42}}
        """.trimIndent()
        val response = NetworkModule_ProvideGsonFactory().get().fromJson(json, ProductResponse::class.java)

        val vo = ProductResponseMapper.toProductResponseVO(response)

        assertEquals(listOf(7L, 8L), vo.products.map { it.id })
        assertEquals(listOf(true, false), vo.products.map { it.isFavorite })
        assertEquals(listOf(false, true), vo.products.map { it.isPrescriptionDrug })
        assertEquals(120.5f, vo.products[0].minPrice)
        assertEquals(99.0f, vo.products[0].price)
        val discount = vo.products[0].discounts.single()
        assertEquals(DiscountVO.SaleType.SIMPLE, discount.saleType)
        assertEquals("#2D9CDB", discount.backgroundColor)
        assertEquals(42, vo.itemsCount)
    }
}
