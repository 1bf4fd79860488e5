package ru.jalsania.clubs.feature.article_by_tag

import androidx.paging.PagingData
import ru.jalsania.core.base.BaseViewModelState
import ru.jalsania.core.base.properties.ObjectBindableProperty

/**
 * The fragment binds each property separately and redraws with this whole state.
 */
class ArticleByTagState : BaseViewModelState() {
    val articles = ObjectBindableProperty<PagingData<ArticleEntity>>()
    val tags = ObjectBindableProperty<List<TagEntity>>()
    val title = ObjectBindableProperty<String>()
}
