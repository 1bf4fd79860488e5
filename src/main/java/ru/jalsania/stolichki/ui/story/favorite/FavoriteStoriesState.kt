/*
 * Holds the favourite stories screen's bindable state: a refreshing flag that starts false and a
 * list of banner stories that starts empty. Both properties are observed by the fragment.
 */
package ru.jalsania.stolichki.ui.story.favorite

import ru.jalsania.core.base.BaseViewModelState
import ru.jalsania.core.base.properties.BooleanBindableProperty
import ru.jalsania.core.base.properties.ListBindableProperty
import ru.jalsania.stolichki.ui.main.storyBanner.controller.data.StoryBannerData

class FavoriteStoriesState : BaseViewModelState() {

    /**
     * Признак "обновление"
     */
    val refreshing = BooleanBindableProperty(false)

    val stories = ListBindableProperty<StoryBannerData.Story>(emptyList())
}
