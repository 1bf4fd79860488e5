/*
 * Declares a page-keyed data source of PointsBurnoutVO items, paged by Int offset and limit. Any
 * call to getItems throws NullPointerException instead of returning a page.
 */
package ru.jalsania.stolichki.domain.loyalty.datasourse

import io.reactivex.Single
import ru.jalsania.model.domain.loyalty.vo.PointsBurnoutVO
import ru.jalsania.core.model.datasource.ItemsPageKeyedDataSource

class PointsBurnoutDataSource : ItemsPageKeyedDataSource<Int, PointsBurnoutVO>() {
    override fun getItems(offset: Int, limit: Int): Single<out MutableList<PointsBurnoutVO>> {
        throw NullPointerException()
    }
}
