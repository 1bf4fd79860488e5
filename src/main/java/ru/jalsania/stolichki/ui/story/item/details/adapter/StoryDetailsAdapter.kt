package ru.jalsania.stolichki.ui.story.item.details.adapter

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import ru.jalsania.model.domain.story.vo.StorySlideVO
import ru.jalsania.stolichki.ui.story.item.details.item.StoryDetailsItemFragment

/**
 * Pages of the story slider: one StoryDetailsItemFragment per slide. A side tap on a page calls
 * [isNext] with true for the next slide, false for the previous one.
 */
class StoryDetailsAdapter(
    private val isNext: (Boolean) -> Unit,
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle,
) : FragmentStateAdapter(fragmentManager, lifecycle) {

    var items: List<StorySlideVO> = emptyList()

    override fun getItemCount(): Int = items.size

    override fun createFragment(position: Int): Fragment =
        StoryDetailsItemFragment().apply {
            arguments = Bundle().apply { putParcelable("ExtraData.Image.Item", items[position]) }
            onNext = isNext
        }
}
