/*
 * Holds the slider's bindable state, which views can observe and which the action listener
 * changes, for example by flipping the mute flag.
 */
package ru.jalsania.stolichki.ui.story.slider

import ru.jalsania.core.base.BaseViewModelState
import ru.jalsania.core.base.properties.BooleanBindableProperty
import ru.jalsania.core.base.properties.ListBindableProperty
import ru.jalsania.core.base.properties.ObjectBindableProperty
import ru.jalsania.model.domain.story.vo.StorySlideVO

class StoriesSliderState : BaseViewModelState() {

    val stories: ListBindableProperty<StorySlideVO> = ListBindableProperty()
    val isLoading: BooleanBindableProperty = BooleanBindableProperty(false)
    val isPaused: BooleanBindableProperty = BooleanBindableProperty(false)
    /**
     * Starts muted, which matches the true fallback that the action listener uses when it toggles.
     */
    val isMuted: BooleanBindableProperty = BooleanBindableProperty(true)
    /**
     * The type is nullable, so the property can hold no slide at all.
     */
    val currentStory: ObjectBindableProperty<StorySlideVO?> = ObjectBindableProperty()
    /**
     * A long description starts collapsed.
     */
    val isCollapsed: BooleanBindableProperty = BooleanBindableProperty(true)
}
