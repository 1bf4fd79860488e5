/*
 * Shows one story's slides in an image pager, with a tab strip above it whose tabs are progress
 * indicators for the slides of the current story only. showStories builds the tab window for the
 * presenter's slideIndex, fills the adapter and starts a coroutine that fills the current tab over
 * about 5 s, then moves the pager on one page. A page-change listener cancels or restarts that
 * coroutine as the user drags, rebuilds the tab window when the pager leaves it, and writes the
 * new position back into the presenter along with the like, favourite and details-button state.
 * onPause cancels the progress and onResume restarts it from the saved value; like and favourite
 * clicks go to the presenter, which answers through showStoryLike and showStoryFavorite.
 */
package ru.jalsania.stolichki.ui.story.item

import android.content.Intent
import android.graphics.Color
import android.widget.Toast
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatToggleButton
import androidx.lifecycle.lifecycleScope
import androidx.viewpager.widget.ViewPager

import by.kirich1409.viewbindingdelegate.viewBinding

import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter

import javax.inject.Inject

import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

import ru.jalsania.core.utils.dpToPx
import ru.jalsania.model.domain.story.vo.StorySlideVO
import ru.jalsania.stolichki.R
import ru.jalsania.stolichki.databinding.FragmentStoryItemBinding
import ru.jalsania.stolichki.common.deeplink.DeepLinkImpl
import ru.jalsania.stolichki.ui.common.pagerImage.base.adapter.BaseImagePagerAdapter
import ru.jalsania.stolichki.presentation.story.item.StoryItemPresenter
import ru.jalsania.stolichki.presentation.story.item.StoryItemPresenter_Factory
import ru.jalsania.stolichki.presentation.story.item.StoryItemView
import ru.jalsania.stolichki.ui.common.pagerImage.slide.SlideImageBannerFragment
import ru.jalsania.stolichki.ui.story.item.details.item.StoryDetailsItemFragment
import ru.jalsania.stolichki.utils.YandexMetricaController

open class StoryItemFragment : SlideImageBannerFragment<StorySlideVO, StoryDetailsItemFragment>(),
    StoryItemView {

    /**
     * Filled by the MVP library's binder through providePresenter, so it cannot be used before
     * that binding has run.
     */
    @InjectPresenter
    lateinit var mStoryItemPresenter: StoryItemPresenter

    /**
     * Injected factory that providePresenter draws the presenter from, so injection must happen
     * before the presenter is requested.
     */
    @Inject
    lateinit var mStoryItemPresenterProvider: StoryItemPresenter_Factory

    @Inject
    lateinit var mYandexMetricaController: YandexMetricaController

    private val vb by viewBinding(FragmentStoryItemBinding::bind)
    /**
     * Resolved once on first use and reused afterwards, so all tab work goes through the same
     * TabLayout.
     */
    private val _bannerTab by lazy { vb.tabLayout }

    /**
     * The single running progress coroutine; each start cancels the previous one, and a cancelled
     * one is what onResume restarts.
     */
    private var progressJob: Job? = null
    /**
     * Last progress value written by the coroutine, from 0 up to just past 1; restarts continue
     * from it.
     */
    private var progress = 0f

    override val layoutId = R.layout.fragment_story_item

    // Range of pager positions currently shown as tabs (the slides of one story)
    private var firstIndex = 0
    private var lastIndex = 0
    /**
     * Pager position whose tab was last active; onPageSelected resets that tab before moving on.
     */
    private var currentIndex = 0

    override fun createAdapter() =
        object : BaseImagePagerAdapter<StorySlideVO, StoryDetailsItemFragment>(childFragmentManager, 1) {
            override fun createItemFragment() = StoryDetailsItemFragment()
        }

    override fun setupViews() {
        super.setupViews()

        vb.like.setOnClickListener { mStoryItemPresenter.toggleLike() }
        vb.favorite.setOnClickListener { mStoryItemPresenter.toggleFavourite() }
        vb.share.setOnClickListener { shareSlide() }
    }

    /**
     * Each tab's custom view is full width, 4 dp high, with a gray background.
     */
    private fun createProgressIndicator() = ProgressTabIndicator(requireContext()).apply {
        layoutParams =
            ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dpToPx(4))
        setBackgroundColor(Color.GRAY)
    }

    @ProvidePresenter
    open fun providePresenter(): StoryItemPresenter {
        return mStoryItemPresenterProvider.get()
    }

    /**
     * The tab index is position minus firstIndex, so the position must lie inside the current
     * window; otherwise the lookup yields no indicator and only the timer runs.
     */
    private fun startProgressAnimation(initialProgress: Float, position: Int) {
        progressJob?.cancel()
        progressJob = viewLifecycleOwner.lifecycleScope.launch {
            (_bannerTab.getTabAt(position - firstIndex)?.customView as? ProgressTabIndicator)?.apply {
                paint.setColor(Color.TRANSPARENT)
                invalidate()
            }

            var p = initialProgress

            val duration = 5000f
            val interval = 16L

            while (p < 1f && isActive) {
                // Each 16 ms tick adds 16/5000 = 0.0032, so from 0 about 313 ticks reach 1,
                // roughly 5 s plus scheduling delay.
                p += interval / duration
                progress = p
                (_bannerTab.getTabAt(position - firstIndex)?.customView as? ProgressTabIndicator)?.setProgress(
                    p
                )
                delay(interval)
            }
            // A cancelled run leaves p below 1, so only a run that finishes moves the pager on.
            if (p >= 1f) {
                pager.setCurrentItem(position + 1, true)
            }
        }
    }

    companion object {}

    override fun showDetailButton(slideVO: StorySlideVO) {
        val show = slideVO.actionTitle.isNotEmpty() && slideVO.dLink.isNotEmpty()
        // The button shows only when both the action title and the deep link are non-empty;
        // otherwise it is removed from the layout.
        vb.btnDetails.visibility = if (show) View.VISIBLE else View.GONE
        if (show) {
            vb.btnDetails.setOnClickListener { DeepLinkImpl(requireContext(), slideVO.dLink).launchIntent() }
            vb.btnDetails.text = slideVO.actionTitle
        }
    }

    override fun showStoryFavorite(favorite: Boolean) {
        // The button is toggled only when its state differs, so repeated calls with the same value
        // change nothing.
        val btn = requireView().findViewById<AppCompatToggleButton>(R.id.favorite)!!
        if (favorite != btn.isChecked) {
            btn.toggle()
        }
    }

    override fun onPause() {
        // Stops the automatic slide switching
        pager.setIsAutoScroll(false)
        pager.mHandler.removeMessages(0)
        // Cancelling marks the job cancelled, which is the state onResume looks for to restart
        // from the saved progress.
        progressJob?.cancel()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // A null job, or one that finished normally, is not restarted.
        if (progressJob?.isCancelled == true) {
            startProgressAnimation(progress, pager.currentItem)
        }
    }

    /** Shares the shown slide's link through the system's share sheet. */
    private fun shareSlide() {
        // Uses the presenter's slide list at the pager's position and does nothing if that
        // position has no slide.
        val slide = mStoryItemPresenter.slides.getOrNull(pager.currentItem) ?: return
        val send = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, slide.dLink)
        // The chooser is shown without a title.
        startActivity(Intent.createChooser(send, null))
    }

    override fun showNetworkError() {
        Toast.makeText(requireContext(), R.string.error_network, Toast.LENGTH_SHORT).show()
    }

    override fun showError(message: String) {
        Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
    }

    override fun showStoryLike(like: Boolean) {
        val btn = requireView().findViewById<AppCompatToggleButton>(R.id.like)!!
        if (like != btn.isChecked) {
            btn.toggle()
        }
    }

    override fun showStories(slides: List<StorySlideVO>) {
        _bannerTab.removeAllTabs()

        // slides must be non-empty and slideIndex inside it, otherwise indexing throws. The strip
        // starts at slideIndex and spans that slide's slidesCount, up to the list's end.
        currentIndex = mStoryItemPresenter.slideIndex
        firstIndex = mStoryItemPresenter.slideIndex
        // For example, slideIndex 3 with slideCount 4 in a list of 5 gives 3..6, clamped to 3..4,
        // so two tabs.
        lastIndex = firstIndex + slides[mStoryItemPresenter.slideIndex]
            .slideCount - 1
        if (lastIndex >= slides.size) {
            lastIndex = slides.size - 1
        }

        for (position in firstIndex..lastIndex) {
            _bannerTab.newTab()
                .apply {
                    customView = createProgressIndicator()
                }
                .also {
                    // Only the first tab is added selected; the tab id is set to the pager
                    // position after adding.
                    _bannerTab.addTab(it, position == firstIndex)
                }
                .id = position
        }

        pager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            // The last two scroll states let onPageScrolled tell a settle that follows a drag from
            // one that does not.
            private var previousState = 0
            private var currentState = 0

            override fun onPageScrollStateChanged(state: Int) {
                when (state) {
                    ViewPager.SCROLL_STATE_DRAGGING -> {
                        // A drag pauses the progress; it resumes from the saved value when the
                        // pager goes idle.
                        progressJob?.cancel()
                    }

                    ViewPager.SCROLL_STATE_IDLE -> {
                        startProgressAnimation(progress, pager.currentItem)
                    }
                }

                previousState = currentState
                currentState = state
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                // Progress is cancelled on any scroll outside settling, and on a settle that
                // follows a drag; a settle not preceded by a drag leaves it running.
                if (currentState != ViewPager.SCROLL_STATE_SETTLING ||
                    previousState == ViewPager.SCROLL_STATE_DRAGGING
                ) {
                    progressJob?.cancel()
                }
                // Moves the tab indicator relative to the window, so it follows the pager while
                // scrolling.
                _bannerTab.setScrollPosition(position - firstIndex, positionOffset, false, false)
            }

            override fun onPageSelected(position: Int) {
                if (position < 0 || position >= slides.size) {
                    return
                }

                when {
                    // Moving past the window starts a new one at this position, spanning its
                    // slideCount; e.g. position 7 with slideCount 3 gives tabs 7..9, with the
                    // first selected.
                    position > lastIndex -> {
                        if (position >= slides.size) {
                            return
                        }
                        firstIndex = position
                        lastIndex = firstIndex + slides[firstIndex].slideCount - 1

                        if (lastIndex >= slides.size) {
                            lastIndex = slides.size - 1
                        }

                        _bannerTab.removeAllTabs()

                        for (position1 in firstIndex..lastIndex) {
                            _bannerTab.newTab()
                                .apply {
                                    customView = createProgressIndicator()
                                    id = position1
                                }
                                .also { _bannerTab.addTab(it, position1 == firstIndex) }
                        }
                    }

                    // Moving before the window ends the new one at this position; e.g. position 2
                    // with slideCount 3 gives 0..2, clamped at 0, with the last tab selected.
                    position < firstIndex -> {
                        if (position < 0) {
                            return
                        }

                        lastIndex = position
                        firstIndex = lastIndex + 1 - slides[lastIndex].slideCount

                        if (firstIndex < 0) {
                            firstIndex = 0
                        }

                        _bannerTab.removeAllTabs()

                        for (position1 in firstIndex..lastIndex) {
                            _bannerTab.newTab()
                                .apply {
                                    customView = createProgressIndicator()
                                    id = position1
                                }
                                .also { _bannerTab.addTab(it, position1 == lastIndex) }
                        }
                    }
                }

                (_bannerTab.getTabAt(currentIndex - firstIndex)
                    ?.customView as? ProgressTabIndicator)?.let { tabLayoutToClear ->
                        with(tabLayoutToClear) {
                            // Resets the previous slide's tab to gray and empty; TabLayout returns
                            // no tab when the previous position lies outside the rebuilt window,
                            // so nothing is reset then.
                            paint.setColor(Color.GRAY)
                            currentProgress = 0f
                            invalidate()
                        }
                    }

                // The new slide always starts from zero progress.
                startProgressAnimation(0f, position)

                val presenter = mStoryItemPresenter
                presenter.slideIndex = position
                // storyIndex becomes the index of the first story containing a slide with this
                // slide's id, or -1 when none does.
                val currentStory = presenter.stories.find {
                    it.slides.any { slide ->
                        slide.id == presenter.slides[position].id
                    }
                }
                presenter.storyIndex = (if (currentStory != null) {
                    presenter.stories.indexOf(currentStory)
                } else {
                    -1
                })

                // Updates go through the presenter's viewState rather than the fragment's own
                // methods.
                presenter.viewState.showDetailButton(presenter.slides[position])

                // Favourite and like stay as they were when no story contains the slide; a flag
                // counts as set only when it equals 1.
                if (currentStory != null) {
                    presenter.viewState.showStoryFavorite(currentStory.favoriteUser == 1)
                    presenter.viewState.showStoryLike(currentStory.likeUser == 1)
                }
                // Stored last so the next selection resets this slide's tab.
                currentIndex = position
            }
        })

        mAdapter.setItems(slides)
        pager.setCurrentItem(mStoryItemPresenter.slideIndex, false)
        // Both the progress coroutine and the pager's own auto-scroll, with a 5000 interval, are
        // started.
        startProgressAnimation(0f, mStoryItemPresenter.slideIndex)
        pager.setInterval(5000)
        pager.startAutoScroll()

        // The view is reported for the slide shown, at slideIndex.
        slides[mStoryItemPresenter.slideIndex].let { slide ->
            if (slide.type == "image") {
                mYandexMetricaController.reportClientAction(
                    "ViewStorySlide",
                    "${slide.id} ${slide.title}"
                )
            }
        }

        // Both listeners are registered on the activity's fragment manager with this fragment as
        // lifecycle owner, so results are delivered only while it is at least started.
        requireActivity().supportFragmentManager.setFragmentResultListener(
            "story_type_request_key", this
        ) { _, result ->
            mStoryItemPresenter.onStoryTypeResult(result)
        }

        requireActivity().supportFragmentManager.setFragmentResultListener(
            "story_details_item_request_key", this
        ) { _, result ->
            mStoryItemPresenter.onStoryDetailsItemResult(result)
            // After the presenter handles the details result, the pager scrolls smoothly to the
            // presenter's slideIndex.
            pager.setCurrentItem(mStoryItemPresenter.slideIndex, true)
        }
    }
}
