/*
 * Order paging source that adds nothing to ItemsPageKeyedDataSource, keyed by Int.
 */
package ru.jalsania.stolichki.domain.order.datasource

import ru.jalsania.model.domain.order.vo.OrderVO
import ru.jalsania.core.model.datasource.ItemsPageKeyedDataSource

class OrderDataSource : ItemsPageKeyedDataSource<Int, OrderVO>()
