package ru.jalsania.stolichki.domain.story.datasource

import io.reactivex.Single
import ru.jalsania.model.domain.story.vo.StoryVO
import ru.jalsania.core.model.datasource.ItemsPageKeyedPreviousDataSource

/** DataSource для пагинации stories в списке сторис. */
class StoriesInListDataSource<T : StoryVO>(private val stories: List<T>) : ItemsPageKeyedPreviousDataSource<T>() {

    /** Pages (from 1) of the given list. */
    override fun getItems(page: Int, limit: Int): Single<out List<T>> =
        Single.just(stories.drop((page - 1) * limit).take(limit))
}
