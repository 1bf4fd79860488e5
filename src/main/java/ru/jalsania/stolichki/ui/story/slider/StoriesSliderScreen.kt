/*
 * Holds the parcelable launch parameters for the slider: an autoplay flag and the story to show.
 */
package ru.jalsania.stolichki.ui.story.slider

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize
import ru.jalsania.model.domain.story.vo.StoryVO

class StoriesSliderScreen {
    @Parcelize
    class Params(
        val autoplay: Boolean,
        val story: StoryVO,
    ) : Parcelable
}
