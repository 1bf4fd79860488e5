package ru.jalsania.stolichki.domain.story.datasource

import ru.jalsania.model.domain.story.vo.StoryVO
import ru.jalsania.core.model.datasource.ItemsPageKeyedPreviousDataSource

/** DataSource для пагинации stories в списке сторис. */
class StoriesInListDataSource<T : StoryVO> : ItemsPageKeyedPreviousDataSource<T>()
