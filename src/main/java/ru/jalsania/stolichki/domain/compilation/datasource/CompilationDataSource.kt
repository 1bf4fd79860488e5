/*
 * Deprecated paging source of ProductVO items built on ItemsPageKeyedPreviousDataSource; its
 * getItems override receives a page key and page size and returns that page as a Single.
 */
package ru.jalsania.stolichki.domain.compilation.datasource

import io.reactivex.Single
import ru.jalsania.model.domain.product.vo.ProductVO
import ru.jalsania.core.model.datasource.ItemsPageKeyedPreviousDataSource

@Deprecated("")
class CompilationDataSource : ItemsPageKeyedPreviousDataSource<ProductVO>() {

    override fun getItems(key: Int, pageSize: Int): Single<List<ProductVO>> {
        TODO()
    }

    companion object
}
