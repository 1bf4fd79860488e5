/*
 * Declares a click listener for story-list pages that keeps the empty default onViewClick.
 */
package ru.jalsania.stolichki.ui.common.pagerImage.base.item

import ru.jalsania.model.domain.story.vo.StoryListVO

class StoryListItemViewClickListener :
    IBaseImageItemFragment.OnViewClickListener<StoryListVO>
