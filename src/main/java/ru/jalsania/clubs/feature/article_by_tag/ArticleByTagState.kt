/*
 * Observable state of the tag screen: paged article list items, the available tags and the screen
 * title. The fragment binds each of these separately and redraws on each change.
 */
package ru.jalsania.clubs.feature.article_by_tag

import androidx.paging.PagingData
import ru.jalsania.core.base.BaseViewModelState
import ru.jalsania.core.base.properties.ObjectBindableProperty

import ru.jalsania.model.domain.ListItemVO
import ru.jalsania.clubs.domain.tag.TagVO

class ArticleByTagState : BaseViewModelState() {
    val articles = ObjectBindableProperty<PagingData<ListItemVO>>()
    val tags = ObjectBindableProperty<List<TagVO>>()
    val title = ObjectBindableProperty<String>()
}
