/*
 * Turns a story slide item into its view object by copying all eight fields unchanged.
 */
package ru.jalsania.model.domain.story.mapper

import ru.jalsania.core.model.BaseMapper
import ru.jalsania.model.domain.story.items.StorySlideItem
import ru.jalsania.model.domain.story.vo.StorySlideVO

class StorySlideMapper : BaseMapper<StorySlideVO, StorySlideItem>() {

    companion object {

        /**
         * Lives in the companion so callers can pass it as a function reference, as StoryMapper
         * does, without creating a mapper.
         */
        fun map(item: StorySlideItem): StorySlideVO {
            return StorySlideVO(
                    id = item.id,
                    type = item.type,
                    source = item.source,
                    videoUrl = item.videoUrl,
                    title = item.title,
                    anons = item.anons,
                    dLink = item.dLink,
                    actionTitle = item.actionTitle,
            )
        }
    }

    /**
     * Delegates to map, so both ways of mapping give the same result.
     */
    override fun transform(item: StorySlideItem): StorySlideVO = map(item)
}
