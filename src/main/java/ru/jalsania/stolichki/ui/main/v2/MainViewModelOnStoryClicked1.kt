/*
 * Opens the story whose id was clicked by sending an event whose bundle holds slider parameters
 * with autoplay turned off.
 */
package ru.jalsania.stolichki.ui.main.v2

import androidx.core.os.bundleOf
import ru.jalsania.stolichki.ui.story.slider.StoriesSliderScreen

internal class MainViewModelOnStoryClicked1 constructor(
    private val viewModel: MainViewModel,
    private val storyId: Long
) : suspend () -> Unit {
    override suspend operator fun invoke() {
        // If no loaded story has this id, nothing is sent and the click is ignored.
        val story = viewModel.stories.firstOrNull { it.id == storyId } ?: return
        viewModel.eventChannel.send(
            MainEvent.OpenStory(
                args = bundleOf(
                    "stories_slider_arg_params" to StoriesSliderScreen.Params(
                        story = story,
                        autoplay = false
                    )
                )
            )
        )
    }
}
