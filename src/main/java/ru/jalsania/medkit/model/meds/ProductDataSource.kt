/*
 * Supplies product results to paging and picks the lookup from the query. A query matching the
 * EAN-13 pattern goes to code lookup. Full-search mode pages through getProducts using offset and
 * limit. Otherwise a non-empty query returns one unpaged list.
 */
package ru.jalsania.medkit.model.meds

import android.text.TextUtils
import ru.jalsania.core.model.BasePagingSource
import ru.jalsania.medkit.interactor.ProductInteractor
import ru.jalsania.medkit.model.product.vo.ProductVO
import ru.jalsania.medkit.utils.validators.Ean13Validator

class ProductDataSource(
    isEnabled: Boolean = false,
    private val productInteractor: ProductInteractor,
    private val query: String = "",
    private val isFullSearch: Boolean = false
) : BasePagingSource<ProductVO>(isEnabled) {

    companion object {
        const val PAGE_SIZE = 20
    }

    override suspend fun getItems(offset: Int, limit: Int): List<ProductVO> {
        // The barcode check runs first, so a matching code takes precedence even in full-search
        // mode; offset and limit are ignored here.
        if (isEan13FormatScannedCode()) {
            return productInteractor.getProductsByCode(query)
        }

        if (isFullSearch) {
            return productInteractor.getProducts(query, offset, limit)
        }

        // Outside full search, an empty query yields no items without calling the interactor.
        if (query == "") {
            return listOf()
        }

        return productInteractor.getProducts(query)
    }

    private fun isEan13FormatScannedCode(): Boolean {
        return if (!TextUtils.isEmpty(query)) {
            // find() accepts a match anywhere inside the query, not only across the whole string.
            Ean13Validator.EAN13_PATTERN.matcher(query).find()
        } else {
            false
        }
    }
}
