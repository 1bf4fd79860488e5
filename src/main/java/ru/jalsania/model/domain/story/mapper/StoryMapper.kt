/*
 * Builds a story view object from a story item, converting each slide through StorySlideMapper.
 */
package ru.jalsania.model.domain.story.mapper

import ru.jalsania.core.model.BaseMapper
import ru.jalsania.model.domain.story.items.StoryItem
import ru.jalsania.model.domain.story.vo.StorySlideVO
import ru.jalsania.model.domain.story.vo.StoryVO

object StoryMapper : BaseMapper<StoryVO, StoryItem>() {

    override fun transform(item: StoryItem): StoryVO = StoryVO(
        id = item.id,
        type = item.type,
        image = item.image,
        video = item.video,
        startDate = item.startDate,
        finishDate = item.finishDate,
        slides = item.slides.map(StorySlideMapper::map) as ArrayList<StorySlideVO>,
        likeCount = item.likeCount,
        favoriteCount = item.favoriteCount,
        likeUser = item.likeUser,
        favoriteUser = item.favoriteUser,
    )
}
