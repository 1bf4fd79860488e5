/*
 * Holds the search screen's observable state: the paged result items, history strings, a loading
 * flag and an error message, each bound separately by the fragment.
 */
package ru.jalsania.clubs.feature.article_search

import androidx.paging.PagingData
import ru.jalsania.core.base.BaseViewModelState
import ru.jalsania.core.base.properties.ObjectBindableProperty
import ru.jalsania.model.domain.ListItemVO

class ArticleSearchState : BaseViewModelState() {

    val pagingData = ObjectBindableProperty<PagingData<ListItemVO>>()
    val history = ObjectBindableProperty<List<String>>()
    val loading = ObjectBindableProperty<Boolean>()

    val error = ObjectBindableProperty<String>()

}
