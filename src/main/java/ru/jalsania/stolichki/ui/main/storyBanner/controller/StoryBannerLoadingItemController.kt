/*
 * Supplies the placeholder card shown while stories load. It builds the card view without a
 * generated binding and checks that the loading text view exists. It binds nothing, since a
 * loading item carries only an id.
 */
package ru.jalsania.stolichki.ui.main.storyBanner.controller

import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.viewbinding.ViewBindings

import com.google.android.material.datepicker.d

import ru.jalsania.stolichki.R
import ru.jalsania.stolichki.ui.main.storyBanner.controller.data.StoryBannerData
import ru.surfstudio.android.easyadapter.controller.BindableItemController
import ru.surfstudio.android.easyadapter.holder.BindableViewHolder

class StoryBannerLoadingItemController
    : BindableItemController<StoryBannerData.LoadingStory, StoryBannerLoadingItemController.Holder>() {

    inner class Holder(veiw: View)
        : BindableViewHolder<StoryBannerData.LoadingStory>(veiw) {

        /**
         * Nothing to bind: the placeholder shows fixed layout content.
         */
        override fun bind(data: StoryBannerData.LoadingStory) {

        }
    }

    override fun createViewHolder(parent: ViewGroup): Holder {
        // inflates the loading card and checks that its text view is present
        val view = d.n(parent, R.layout.rv_story_banner_loading_item, parent, false)
        // A layout without story_loading_text fails here, with the resource name in the message,
        // rather than later.
        if (ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.story_loading_text) == null) {
            throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(R.id.story_loading_text)
            )
        }
        // The root view must be a CardView, or this cast throws.
        return Holder(view as CardView)
    }

    // Loading items are told apart only by their id, so placeholders with equal ids get the same
    // item id.
    override fun getItemId(data: StoryBannerData.LoadingStory) = data.id.toString()

}
