/*
 * Shows a full-screen dialog that pages through story slides in a ViewPager2. Above the pager, a
 * row of progress tabs covers the slides of the current story; each tab fills over time and then
 * advances the pager. The view model supplies the slide list, the current slide and story indexes,
 * and observable flags, and onViewCreated binds these to the pager, the tab row, the like and
 * favourite toggles and a collapsible description panel. Each page change rebuilds the tab range
 * if needed, writes the new position and flags back to the view model, and restarts a coroutine
 * timer. Deep links emitted by the view model are launched as intents.
 */
package ru.jalsania.stolichki.ui.story.slider

import kotlinx.coroutines.flow.receiveAsFlow
import ru.jalsania.core.base.properties.observeEvents
import ru.jalsania.stolichki.common.deeplink.DeepLinkImpl
import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.transition.AutoTransition
import android.transition.TransitionManager
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.tabs.TabLayout
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import ru.jalsania.core.base.properties.bindProperty
import ru.jalsania.core.utils.dpToPx
import ru.jalsania.stolichki.R
import ru.jalsania.stolichki.common.ui.view.attachAutoScrollController
import ru.jalsania.stolichki.databinding.FragmentStoryDetailsBinding
import ru.jalsania.stolichki.ui.story.item.ProgressTabIndicator
import ru.jalsania.stolichki.ui.story.item.details.adapter.StoryDetailsAdapter
import ru.jalsania.stolichki.utils.YandexMetricaController

/**
 * Dialog fragment holding the slider; the fields below keep the visible tab range, the running
 * timer and the pause flag shared between the page callback and the timer coroutine.
 */
class StoriesSliderFragment : DialogFragment(R.layout.fragment_story_details) {

    @Inject
    lateinit var viewModelFactory: StoriesSliderViewModel_AssistedFactory

    @Inject
    lateinit var yandexMetricaController: YandexMetricaController

    /**
     * Built on first access with the injected assisted factory and the fragment arguments, so it
     * must not be read before injection in onCreate; the unsynchronised lazy relies on main-thread
     * access only.
     */
    val viewModel: StoriesSliderViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                viewModelFactory.create(arguments) as T
        })[StoriesSliderViewModel::class.java]
    }
    private val vb by viewBinding(FragmentStoryDetailsBinding::bind)

    /**
     * rangeStart and rangeEnd are absolute slide indexes covered by the current tabs; tab i of the
     * TabLayout shows slide rangeStart + i.
     */
    private var rangeStart = 0
    private var rangeEnd = 0
    private var progressJob: Job? = null
    /**
     * Position of the last selected page, used to fill or reset its tab when the user moves on.
     */
    private var previousPage = 0
    /**
     * Stays false until the adapter has its items; the timer does not advance before that.
     */
    private var isDataLoaded = false

    /**
     * Pause flag for the progress timer, separate from the coroutine's own isActive; cleared in
     * onPause and by the auto-scroll controller, set again in onResume.
     */
    private var isActive = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Injection happens before any access to viewModel or yandexMetricaController, both of
        // which need the injected fields.
        AndroidSupportInjection.inject(this)

        setStyle(
            DialogFragment.STYLE_NORMAL,
            R.style.Theme_AppCompat_Dialog
        )
    }

    override fun onPause() {
        super.onPause()

        isActive = false
    }

    override fun onResume() {
        super.onResume()

        isActive = true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        if (arguments == null) {
            arguments = Bundle(0)
        }

        with(vb) {
            pager.adapter = slidesAdapter

            // The first callback pauses the progress timer and the second resumes it, through the
            // same flag that onPause and onResume use.
            pager.attachAutoScrollController({
                isActive = false
            }, {
                isActive = true
            })

            // The like and favourite toggles show the view model's isPaused and isLoading flags
            pausedToggle.setOnClickListener(StoriesSliderActionListener(this@StoriesSliderFragment, 0))
            // Listeners get indexes 0, 1 and 2, one per button.
            loadingToggle.setOnClickListener(StoriesSliderActionListener(this@StoriesSliderFragment, 1))
            closeButton.setOnClickListener(StoriesSliderActionListener(this@StoriesSliderFragment, 2))
        }

        val state = viewModel.state

        viewModel.links.receiveAsFlow().observeEvents(this) { link ->
            DeepLinkImpl(requireContext(), link).launchIntent()
        }

        bindProperty(state.stories) { sliderItems ->
            // Nothing to show when no loaded story has a slide.
            if (sliderItems.isEmpty()) return@bindProperty

            // Tab that is marked as selected when the visible range is rebuilt
            var selectedTab = rangeStart

            vb.tabLayout.removeAllTabs()

            previousPage = viewModel.currentSlideIndex
            rangeStart = viewModel.currentSlideIndex
            // Tabs cover the current story's slides starting at the current index, capped to the
            // last slide. Example: index 3, slideCount 4, five slides gives min(6, 4) = 4, so tabs
            // for slides 3 and 4.
            rangeEnd = (rangeStart + sliderItems[viewModel.currentSlideIndex].slideCount - 1)
                .coerceAtMost(sliderItems.size - 1)

            for (i in rangeStart..rangeEnd) {
                val tab = vb.tabLayout.newTab()
                tab.customView = createTabIndicator(false)

                vb.tabLayout.addTab(tab, i == rangeStart)
                tab.id = i
            }

            // A new callback is registered every time the stories property emits.
            vb.pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    if (position < 0 || position >= sliderItems.size) return

                    // Moving past the last tab starts a new range at the new position, forward
                    // over that slide's slideCount. Every tab before the position is pre-filled.
                    if (position > rangeEnd) {

                        if (position >= sliderItems.size) {
                            return
                        }

                        rangeStart = position
                        rangeEnd = rangeStart + sliderItems[position].slideCount - 1

                        if (rangeEnd >= sliderItems.size) {
                            rangeEnd = sliderItems.size - 1
                        }

                        vb.tabLayout.removeAllTabs()

                        for (i in rangeStart..rangeEnd) {
                            val tab = vb.tabLayout.newTab()

                            tab.customView = createTabIndicator(i < position)
                            tab.id = i

                            vb.tabLayout.addTab(tab, i == position)
                        }
                    } else if (position < rangeStart) {

                        if (position < 0) {
                            return
                        }

                        rangeEnd = position
                        rangeStart = rangeEnd + 1 - sliderItems[position].slideCount

                        if (rangeStart < 0) {
                            rangeStart = 0
                        }

                        selectedTab = rangeEnd

                        vb.tabLayout.removeAllTabs()

                        for (i in rangeStart..rangeEnd) {
                            val tab = vb.tabLayout.newTab()
                            tab.customView = createTabIndicator(i < position)
                            tab.id = i

                            vb.tabLayout.addTab(tab, i == selectedTab)
                        }
                    }

                    // Going back clears both the old and new tabs; going forward fills the old
                    // tab. Indexes are relative to rangeStart, and getTabAt returns null for an
                    // index outside the tabs, so then nothing is drawn.
                    if (previousPage > position) {
                        vb.tabLayout.resetTabIndicator(previousPage - rangeStart)

                        vb.tabLayout.resetTabIndicator(position - rangeStart)
                    } else if (previousPage < position) {
                        (vb.tabLayout.getTabAt(previousPage - rangeStart)?.customView as? ProgressTabIndicator)?.setProgress(1f)
                    }

                    progressJob?.cancel()

                    val model = viewModel
                    model.currentSlideIndex = position
                    // Finds the story whose slides include a slide with the same id as
                    // slides[position]. Both lists must already be loaded; if no story matches,
                    // indexOf(null) gives -1.
                    val story = model.stories!!.firstOrNull { story ->
                        story.slides.firstOrNull { slide ->
                            slide.id == model.slides!![position].id
                        } != null
                    }
                    model.currentStoryIndex = model.stories!!.indexOf(story)
                    val modelState = model.state
                    modelState.currentStory.value = model.slides!![position]
                    if (story != null) {
                        // Every page change collapses the description. The toggles mirror the
                        // story's favourite and like flags, where 1 means set.
                        modelState.isCollapsed.value = true
                        modelState.isLoading.value = story.favoriteUser == 1
                        modelState.isPaused.value = story.likeUser == 1
                    }

                    previousPage = position
                    // Captured once, so the job keeps filling the same tab even if the pager moves
                    // while it runs.
                    val page = vb.pager.currentItem

                    progressJob?.cancel()
                    progressJob = viewLifecycleOwner.lifecycleScope.launch {
                        // 5000 / 120 gives a 41 ms delay after truncation. Each active tick adds
                        // 41 / 5000 = 0.0082, so about 122 ticks, roughly five seconds of unpaused
                        // time, fill the tab. Paused ticks still wait but add nothing.
                        val duration = 5000f
                        val steps = 120
                        val delayTime = (duration / steps).toLong()
                        var progress = 0f

                        // this.isActive is the coroutine's state; the fragment's pause flag needs
                        // the qualified name because it shadows it.
                        while (progress < 1f && this.isActive) {
                            if (isDataLoaded && this@StoriesSliderFragment.isActive) {
                                progress += delayTime / duration

                                (vb.tabLayout.getTabAt(page - rangeStart)?.customView as? ProgressTabIndicator)
                                    ?.setProgress(progress)
                            }

                            delay(delayTime)
                        }

                        // When the tab is full, the last page closes the dialog and any other page
                        // moves to the next slide, which fires onPageSelected again.
                        if (vb.pager.currentItem == (vb.pager.adapter?.itemCount ?: 0) - 1) {
                            dismiss()
                        } else {
                            vb.pager.setCurrentItem(vb.pager.currentItem + 1, false)
                        }
                    }

                    val slide = sliderItems[position]

                    // Only image slides are reported to analytics, as the slide id and title.
                    if (slide.type == "image") {
                        yandexMetricaController.reportClientAction("ViewStorySlide", "${slide.id} ${slide.title}")
                    }
                }
            })

            slidesAdapter.items = sliderItems
            slidesAdapter.notifyDataSetChanged()
            // Set only after the adapter has the items, so the timer never runs over an empty
            // pager.
            isDataLoaded = true

            // Restores the view model's current slide without a scroll animation.
            vb.pager.setCurrentItem(viewModel.currentSlideIndex, false)
        }

        bindProperty(state.isLoading) { isMuted ->
            if (isMuted != vb.loadingToggle.isChecked) {
                vb.loadingToggle.toggle()
            }
        }
        bindProperty(state.isPaused) { isPaused ->
            if (isPaused != vb.pausedToggle.isChecked) {
                vb.pausedToggle.toggle()
            }
        }
        bindProperty(state.currentStory) { currentSlide ->
            val slide = currentSlide ?: return@bindProperty
            val title = slide.title
            val text = slide.anons
            val buttonText = slide.actionTitle
            val buttonUrl = slide.dLink

            // The action button needs both a label and a deep link; otherwise it is INVISIBLE, so
            // it keeps its place in the layout.
            val isActionButtonVisible = buttonText.isNotEmpty() && buttonUrl.isNotEmpty()

            // The title is shown only when there is also description text.
            if (text.isNotEmpty() && title.isNotEmpty()) {
                vb.titleText.text = title
                vb.titleText.visibility = View.VISIBLE
            } else {
                vb.titleText.visibility = View.GONE
            }

            if (text.isNotEmpty()) {
                vb.storyContainer.background = ResourcesCompat.getDrawable(
                    requireContext().resources,
                    R.drawable.background_story_item_desciption,
                    null
                )
            }

            // Longer descriptions get a read-more control. Collapsed shows the first 80 characters
            // plus "..." (a 100-character text shows 80 of them), and a null collapse state counts
            // as collapsed.
            if (text.length > 80) {
                val layoutParams = vb.storyContainer.layoutParams as ConstraintLayout.LayoutParams

                if (viewModel.state.isCollapsed.value ?: true) {
                    val shortText = text.substring(0, 80) + "..."
                    vb.descriptionText.text = shortText
                    vb.readMoreText.text = getString(R.string.story_slider_hide)
                    layoutParams.height = ConstraintLayout.LayoutParams.WRAP_CONTENT

                    vb.storyContainer.background = ResourcesCompat.getDrawable(
                        requireContext().resources,
                        R.drawable.background_story_item_desciption,
                        null
                    )
                } else {
                    vb.descriptionText.text = text
                    vb.readMoreText.text = getString(R.string.story_slider_open)
                    layoutParams.height = ConstraintLayout.LayoutParams.MATCH_PARENT

                    vb.storyContainer.background = ResourcesCompat.getDrawable(
                        requireContext().resources,
                        R.color.background_story_item_desciption_expanded,
                        null
                    )
                }

                vb.readMoreText.visibility = View.VISIBLE
                // Flipping isCollapsed triggers the isCollapsed binding below, which animates the
                // change.
                vb.readMoreText.setOnClickListener {
                    viewModel.state.isCollapsed.value = !(viewModel.state.isCollapsed.value ?: true)
                }
            } else {
                vb.readMoreText.visibility = View.GONE
                vb.descriptionText.text = text
            }

            vb.actionText.visibility = if (isActionButtonVisible) View.VISIBLE else View.INVISIBLE

            if (isActionButtonVisible) {
                vb.actionText.setOnClickListener {
                    viewModel.navigateToSlide(slide)
                }
                vb.actionText.text = buttonText
            }
        }
        // Reacts only when the current slide's description is longer than 80 characters; shorter
        // texts have no read-more control.
        bindProperty(state.isCollapsed) { isCollapsed ->
            val currentStory = viewModel.state.currentStory.value

            if (null != currentStory && currentStory.anons.length > 80) {
                val transition = AutoTransition()
                transition.duration = 300 // Настройте длительность перехода по вашему усмотрению.
                transition.interpolator = AccelerateDecelerateInterpolator()

                // Must run before the height change so that the change is animated over 300 ms.
                TransitionManager.beginDelayedTransition(vb.storyContainer, transition)

                val layoutParams = vb.storyContainer.layoutParams as ConstraintLayout.LayoutParams

                if (isCollapsed) {
                    layoutParams.height = ConstraintLayout.LayoutParams.WRAP_CONTENT

                    vb.storyContainer.background = ResourcesCompat.getDrawable(
                        requireContext().resources,
                        R.drawable.background_story_item_desciption,
                        null
                    )
                    vb.readMoreText.text = getString(R.string.story_slider_hide)

                    // The shortened text goes through a string resource with the first 80
                    // characters as its argument, unlike the "..." suffix in the currentStory
                    // binding.
                    val shortText = currentStory.anons.substring(0, 80)
                    val str = getString(R.string.story_slider_reduced_item, shortText)

                    // Fades the text out over 150 ms, swaps it at the end, then fades it back in.
                    vb.descriptionText.animate()
                        .alpha(0.0f)
                        .setDuration(150)
                        .withEndAction {
                            vb.descriptionText.text = str

                            vb.descriptionText.animate()
                                .alpha(1.0f)
                                .setDuration(150)
                                .start()
                        }
                        .start()
                } else {
                    layoutParams.height = ConstraintLayout.LayoutParams.MATCH_PARENT
                    vb.storyContainer.background = ResourcesCompat.getDrawable(
                        requireContext().resources,
                        R.color.background_story_item_desciption_expanded,
                        null
                    )
                    vb.readMoreText.text = getString(R.string.story_slider_open)

                    vb.descriptionText.animate()
                        .alpha(0.0f)
                        .setDuration(150)
                        .withEndAction {
                            vb.descriptionText.text = currentStory.anons
                            vb.descriptionText.animate()
                                .alpha(1.0f)
                                .setDuration(150)
                                .start()
                        }
                        .start()
                }

                // Assigning the params back requests a layout, so the new height takes effect
                // inside the running transition.
                vb.storyContainer.layoutParams = layoutParams
            }
        }

    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)

        with (dialog.window) {

            // Requesting no title works here because the dialog has no content yet; the fragment
            // sets the content view after onCreateDialog returns.
            this?.requestFeature(Window.FEATURE_NO_TITLE)
            this?.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )

            // A transparent window background plus the layout-stable and fullscreen flags let the
            // story draw behind the status bar, which is also made transparent.
            this?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

            this?.decorView?.systemUiVisibility =
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            this?.statusBarColor = Color.TRANSPARENT
        }

        return dialog
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Stops the timer so it cannot advance the pager or call dismiss after the dialog closes.
        progressJob?.cancel()

        super.onDismiss(dialog)
    }

    /**
     * Lazy, so it is created on first use in onViewCreated. The adapter's isNext callback moves
     * forward on true and back on false.
     */
    private val slidesAdapter by lazy {
        StoryDetailsAdapter(
            isNext = { isNext ->
                onBackPressed(isNext)
            },
            childFragmentManager,
            lifecycle
        )
    }

    private fun onBackPressed(isNext: Boolean) {
        // On the last slide going forward, or the first slide going back, the dialog is dismissed;
        // otherwise the pager moves by one without animation.
        if (isNext) {
            if (vb.pager.currentItem == (vb.pager.adapter?.itemCount ?: 0) - 1) {
                dismiss()
            }

            vb.pager.setCurrentItem(vb.pager.currentItem + 1, false)
        } else {
            if (vb.pager.currentItem == 0) {
                dismiss()
            }

            vb.pager.setCurrentItem(vb.pager.currentItem - 1, false)
        }
    }

    /**
     * Each tab is a 4 dp high ProgressTabIndicator on the passive colour; passing true draws it
     * already full, for slides before the current one.
     */
    private fun createTabIndicator(isProgressStart: Boolean): ProgressTabIndicator {
        return ProgressTabIndicator(requireContext()).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                dpToPx(4)
            )
            setBackgroundColor(ContextCompat.getColor(context, R.color.background_passive))

            if (isProgressStart) {
                setProgress(1f)
            }
        }
    }

    /**
     * Puts the track colour back to passive, sets progress to 0 and invalidates so the tab redraws
     * as empty.
     */
    private fun TabLayout.resetTabIndicator(tabIndex: Int) {
        (getTabAt(tabIndex)?.customView as? ProgressTabIndicator)?.apply {
            trackPaint.color = ContextCompat.getColor(context, R.color.background_passive)
            progress = 0f

            invalidate()
        }
    }

    /**
     * Bottom sheet callback that hides the sheet as soon as it reaches the collapsed or
     * half-expanded state, so dragging it down closes it.
     */
    class BottomSheetCallback : BottomSheetBehavior.BottomSheetCallback() {
        override fun onStateChanged(bottomSheet: View, newState: Int) {
            when (newState) {
                BottomSheetBehavior.STATE_COLLAPSED,
                BottomSheetBehavior.STATE_HALF_EXPANDED -> close(bottomSheet)
            }

        }

        override fun onSlide(bottomSheet: View, slideOffset: Float) {}

        private fun close(view: View) {
            // The sheet view must be a FrameLayout for this cast to succeed.
            BottomSheetBehavior.from(view as FrameLayout).setState(BottomSheetBehavior.STATE_HIDDEN)
        }
    }

    companion object

}
