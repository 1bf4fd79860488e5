/*
 * Prepends a text header item, built from a string resource, to one generation of paged list items
 * and emits the result through the calling flow collector.
 */
package ru.jalsania.clubs.feature.article_details

import androidx.paging.PagingData
import androidx.paging.insertHeaderItem
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf
import ru.jalsania.clubs.domain.article.details_elements.TextVO
import ru.jalsania.model.domain.ListItemVO
import ru.jalsania.clubs.R

suspend fun FlowCollector<PagingData<ListItemVO>>.specialFlatMap(pagingData: PagingData<ListItemVO>) {
    with(pagingData) {
        val data = pagingData.insertHeaderItem(item = TextVO(resourceId = R.string.article_details_add_comment))
        // emitAll of a one-element flow sends exactly this single PagingData downstream.
        emitAll(flowOf(data))
    }
}
