package ru.jalsania.stolichki.ui.story.item.details.item

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View
import androidx.core.os.bundleOf
import ru.jalsania.model.domain.story.vo.StorySlideVO
import ru.jalsania.stolichki.ui.card.demonstration.DemonstrationClickListener
import ru.jalsania.stolichki.ui.common.pagerImage.base.item.BaseImageItemFragment

/**
 * One slide of a story. A tap near the right edge of the screen moves to the next slide, a tap
 * near the left edge to the previous one (DemonstrationClickListener decides by [lastTouchX]).
 */
class StoryDetailsItemFragment : BaseImageItemFragment<StorySlideVO>() {

    /**
     * Where the last touch went down, in screen pixels; 0 before any touch.
     */
    var lastTouchX = 0f

    /**
     * Set by the pager adapter that shows the slide; without it the choice goes to the story
     * screen as a fragment result.
     */
    var onNext: ((Boolean) -> Unit)? = null

    @SuppressLint("ClickableViewAccessibility")
    override fun setupClickListener(view: View, item: StorySlideVO?) {
        view.setOnTouchListener { _, event ->
            if (event.actionMasked == MotionEvent.ACTION_DOWN) {
                lastTouchX = event.rawX
            }
            false
        }
        view.setOnClickListener(DemonstrationClickListener(23, this))
    }

    fun onSideTap(isNext: Boolean) {
        val callback = onNext
        if (callback != null) {
            callback(isNext)
        } else {
            requireActivity().supportFragmentManager.setFragmentResult(
                "story_details_item_request_key",
                bundleOf("story_details_item_is_next" to isNext)
            )
        }
    }
}
