/*
 * Holds the story banner view state, a bindable list of items the fragment observes and renders.
 */
package ru.jalsania.stolichki.ui.main.storyBanner

import ru.jalsania.core.base.BaseViewModelState
import ru.jalsania.core.base.properties.ListBindableProperty
import ru.jalsania.stolichki.ui.main.storyBanner.controller.data.StoryBannerData

class StoryBannerState : BaseViewModelState() {
    val stories = ListBindableProperty<StoryBannerData>()
}
