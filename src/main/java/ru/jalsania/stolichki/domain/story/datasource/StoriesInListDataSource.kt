package ru.jalsania.stolichki.domain.story.datasource

import ru.jalsania.model.domain.story.vo.StoryVO
import ru.jalsania.stolichki.presentation.common.datasource.ItemsPageKeyedPreviousDataSource

/** DataSource для пагинации stories в списке сторис. */
class StoriesInListDataSource<T : StoryVO> : ItemsPageKeyedPreviousDataSource<Int, T>()
