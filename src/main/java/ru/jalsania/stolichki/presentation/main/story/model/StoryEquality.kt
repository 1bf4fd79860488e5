/*
 * Tells a diffing list adapter whether two story items are the same entry, and whether a matched
 * entry's shown data changed.
 */
package ru.jalsania.stolichki.presentation.main.story.model

import com.google.common.base.Objects

import ru.jalsania.core.ui.difflist.adapter.Equality
import ru.jalsania.core.ui.difflist.internal.EqualityFunction
import ru.jalsania.model.domain.story.vo.StoryVO

class StoryEquality : Equality<StoryVO> {

    override val identityEquality: EqualityFunction<in StoryVO> = object : EqualityFunction<StoryVO> {
        // Stories with equal ids count as one item, even if their content differs.
        override fun equal(item1: StoryVO, item2: StoryVO): Boolean = item1.id == item2.id
    }

    override val contentEquality: EqualityFunction<in StoryVO> = object : EqualityFunction<StoryVO> {
        override fun equal(item1: StoryVO, item2: StoryVO): Boolean {
            // Slides are compared null-safely through Guava, and any difference in counts, user
            // fields or dates marks the item as changed.
            return Objects.equal(item1.slides, item2.slides) && item1.favoriteCount == item2.favoriteCount
                    && item1.favoriteUser == item2.favoriteUser && item1.likeCount == item2.likeCount
                    && item1.likeUser == item2.likeUser &&
                    item1.startDate == item2.startDate && item1.finishDate == item2.finishDate
        }
    }
}
