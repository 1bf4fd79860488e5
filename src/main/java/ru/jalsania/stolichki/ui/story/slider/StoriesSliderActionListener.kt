/*
 * Click listener that sends a tap to the fragment's view model or closes the fragment, picked by a
 * fixed action id.
 */
package ru.jalsania.stolichki.ui.story.slider

import android.view.View

class StoriesSliderActionListener(
    private val fragment: StoriesSliderFragment,
    private val actionId: Int
) : View.OnClickListener {
    // actionId: 0 like, 1 favourite, 2 close, otherwise toggle isMuted
    override fun onClick(v: View) {
        // Any id other than 0, 1 or 2 falls into the mute toggle.
        when (actionId) {
            0 -> fragment.viewModel.storyLikeChanged()
            1 -> fragment.viewModel.storyFavouriteChanged()
            2 -> fragment.dismiss()
            else -> {
                // Reads the mute flag with true as the fallback and writes back its negation.
                val isMuted = fragment.viewModel.state.isMuted
                isMuted.setValue(!isMuted.valueOrDefault(true))
            }
        }
    }
}
