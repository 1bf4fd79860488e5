/*
 * Shows a paged list of user events with search, swipe actions, pull-to-refresh and four section
 * filters. onCreate builds the paged adapter around one swipe delegate. onViewCreated binds the
 * views, attaches a load-state listener that switches between the list and two empty layouts,
 * measures the screen width, then wires clicks and LiveData observers. onStart collects the search
 * fragment's query flow and the view model's paging flow into the adapter. Row actions and button
 * taps become NavigationEvents posted to the view model's eventLiveData, and handleViewEvent turns
 * them into navigation calls.
 */
package ru.jalsania.medkit.ui.user_event.list

import android.annotation.SuppressLint
import android.os.Build
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.View
import android.view.animation.AccelerateInterpolator
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.view.ViewCompat
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.NavHostFragment
import androidx.paging.LoadState
import androidx.recyclerview.widget.LinearLayoutManager
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import javax.inject.Inject
import kotlin.LazyThreadSafetyMode
import ru.jalsania.core.model.events.ViewEvent
import ru.jalsania.core.ui.adapter.BaseViewHolder
import ru.jalsania.core.ui.adapter.IAdapterDelegate
import ru.jalsania.core.ui.fragment.BaseFragment
import ru.jalsania.core.ui.navigation.NavigationEvent
import ru.jalsania.core.utils.AndroidUtils
import ru.jalsania.core.viewmodel.BaseViewModel
import ru.jalsania.medkit.R
import ru.jalsania.medkit.databinding.FragmentUserEventListBinding
import ru.jalsania.medkit.di.component.MedKitComponent
import ru.jalsania.medkit.model.ListItemModel
import ru.jalsania.medkit.model.meds.vo.DrugDetailsVO
import ru.jalsania.medkit.model.meds.vo.MedsVO
import ru.jalsania.medkit.model.user_event.vo.UserEventVO
import ru.jalsania.medkit.ui.adapter.ListItemPagedDelegateAdapter
import ru.jalsania.medkit.ui.reports.ToolbarSearchUserEventFragment
import ru.jalsania.medkit.ui.user_event.list.adapter.UserEventAdapterDelegateWithSwipe
import ru.jalsania.medkit.viewmodel.user_event.list.UserEventListViewModel
import ru.jalsania.medkit.viewmodel.user_event.list.UserEventListViewModel_AssistedFactory
import com.google.android.material.appbar.MaterialToolbar

/**
 * setupViews and subscribeLiveData are open, so a subclass can replace the wiring while keeping
 * the same binding and adapter.
 */
open class UserEventListFragment : BaseFragment(R.layout.fragment_user_event_list) {

    /**
     * Filled by inject() through MedKitComponent; the lazy viewModel reads it, so it must be set
     * before viewModel is first touched.
     */
    @Inject lateinit var viewModelFactory: UserEventListViewModel_AssistedFactory

    // The view model is built by the injected factory on first access
    public override open val viewModel: UserEventListViewModel by lazy(LazyThreadSafetyMode.NONE) {
        // The anonymous factory ignores modelClass and always returns the assisted factory's
        // result. ViewModelProvider caches the instance in the fragment's store, so create runs
        // only when no instance is stored yet.
        ViewModelProvider(this, object : ViewModelProvider.Factory {
            // The unchecked cast holds because get only ever asks this factory for
            // UserEventListViewModel.
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                viewModelFactory.create() as T
        }).get(UserEventListViewModel::class.java)
    }
    /**
     * Bound in onViewCreated; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var vb: FragmentUserEventListBinding
    /**
     * Window width in pixels, set in onViewCreated and 0 until then; onStart compares the image
     * width against it.
     */
    private var screenWidth: Int = 0
    /**
     * Records whether the latest query was empty, so the load-state listener can pick the "no
     * events" layout over the "nothing found" layout.
     */
    private var isSearchEmpty = true
    /**
     * Id of the first list item after the last finished load; starting at 0 means the first
     * non-empty load with a nonzero id scrolls to the top.
     */
    private var lastEventId = 0L

    /**
     * Created in onCreate, so it outlives each view; setupViews attaches it to every new
     * RecyclerView.
     */
    lateinit var userEventsAdapter: ListItemPagedDelegateAdapter
    /**
     * One delegate both draws the rows and exposes the delete, archive, edit and click flows that
     * setupViews collects.
     */
    private val swipeAdapterDelegate = UserEventAdapterDelegateWithSwipe()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The cast lets the typed swipe delegate be registered with the builder, which takes
        // delegates over ListItemModel.
        @Suppress("UNCHECKED_CAST")
        userEventsAdapter = ListItemPagedDelegateAdapter.Builder()
            .addDelegate(swipeAdapterDelegate as IAdapterDelegate<BaseViewHolder<ListItemModel>, ListItemModel>)
            .build()
    }


    /**
     * The base class handles the event first; a NavigationEvent then navigates to its destination
     * id with its bundle and no NavOptions.
     */
    override fun handleViewEvent(event: ViewEvent) {
        super.handleViewEvent(event)
        if (event is NavigationEvent) {
            NavHostFragment.findNavController(this).navigate(event.navScreenResId, event.bundle, null)
        }
    }

    override fun onResume() {
        // The keyboard is hidden each time the screen resumes, before the base class resumes.
        AndroidUtils.hideKeyboard(requireActivity())

        super.onResume()
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    override fun onStart() {
        super.onStart()

        // Launched in the view's lifecycle scope, so collection is cancelled when the view is
        // destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            // If the child container holds no search fragment, the safe calls skip search handling
            // entirely; only the first part of each emitted pair is used.
            val searchFragment = childFragmentManager.findFragmentById(R.id.fragmentContainer) as ToolbarSearchUserEventFragment?
            searchFragment?.queryFlow?.collectLatest { (searchQuery, _) ->
                isSearchEmpty = searchQuery.isEmpty()
                // Order per query: the current source is invalidated, the new query is stored,
                // then refreshList reloads the adapter from the start.
                viewModel.userDataSource.invalidate()
                viewModel.searchQuery.value = searchQuery
                refreshList()
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // collectLatest cancels the submitData call for the previous PagingData as soon as a
            // newer one arrives.
            viewModel.userEventsFlow().collectLatest { data ->
                userEventsAdapter.submitData(data)
            }
        }

        // Slide the row left by the part that does not fit on the screen
        val width = vb.imageValue.width
        // Example: an image 1500 px wide on a 1080 px screen slides to translationX -420 over 1.5
        // s after a 0.3 s delay. If the image is not wider, or not yet laid out so its width is 0,
        // nothing animates and the end action never runs.
        if (width > screenWidth) {
            ViewCompat.animate(vb.imageValue)
                .translationX(-(width - screenWidth)
                    .toFloat())
                .translationY(0.0f)
                .setDuration(1500L)
                .setInterpolator(AccelerateInterpolator())
                .setStartDelay(300L)
                .withEndAction {
                    // The toolbar is looked up in the hosting activity; if no such view exists the
                    // recolouring is skipped.
                    activity?.findViewById<MaterialToolbar>(R.id.toolbar)
                        ?.setBackgroundColor(
                            ContextCompat.getColor(requireContext(), R.color.colorPrimary_second)
                        )
                    vb.imageView.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_red_cross))
                }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The binding is created here, before the listener, setupViews and observers read vb.
        vb = FragmentUserEventListBinding.bind(view)

        userEventsAdapter.apply {
            // The listener runs on every load-state change of the adapter.
            addLoadStateListener { loadStates ->
                val refreshState = loadStates.refresh
                // The refresh spinner is shown only while the refresh state is Loading.
                vb.swipeRefreshLayout.isRefreshing = refreshState == LoadState.Loading

                // Each item is cast to UserEventVO. Example: if the first id was 5 and a reload
                // puts id 9 first, the list jumps to position 0; if 5 stays first, the scroll
                // position is kept.
                if (refreshState != LoadState.Loading && userEventsAdapter.itemCount > 0) {
                    // Return to the top when another event comes first
                    if ((userEventsAdapter.snapshot().items[0] as UserEventVO).id != lastEventId) {
                        vb.eventsRecyclerView.scrollToPosition(0)
                    }
                    // Stored after the comparison so the next load compares against this first
                    // item.
                    lastEventId = (userEventsAdapter.snapshot().items[0] as UserEventVO).id
                }

                // An empty list only counts once refresh is NotLoading. An empty result with an
                // empty query shows errorLinearLayout, with a non-empty query emptySearchLayout.
                // Loading or Error with zero items goes to the else branch and shows the empty
                // RecyclerView.
                if (refreshState is LoadState.NotLoading && userEventsAdapter.itemCount == 0) {
                    if (isSearchEmpty) {
                        vb.errorLinearLayout.visibility = View.VISIBLE
                        vb.emptySearchLayout.visibility = View.GONE
                    } else {
                        vb.emptySearchLayout.visibility = View.VISIBLE
                        vb.errorLinearLayout.visibility = View.GONE
                    }
                    vb.eventsRecyclerView.visibility = View.GONE
                } else {
                    vb.errorLinearLayout.visibility = View.GONE
                    vb.emptySearchLayout.visibility = View.GONE
                    vb.eventsRecyclerView.visibility = View.VISIBLE
                }
            }
        }

        // API 30 and above read the maximum window bounds; older versions read the default
        // display's metrics.
        screenWidth = if (Build.VERSION.SDK_INT >= 30) {
            requireActivity().windowManager.maximumWindowMetrics.bounds.width()
        } else {
            val dm = DisplayMetrics()
            @Suppress("DEPRECATION")
            requireActivity().windowManager.defaultDisplay.getMetrics(dm)
            dm.widthPixels
        }

        // Both calls need vb and viewModel, so they run after binding.
        setupViews()
        subscribeLiveData()
    }

    /**
     * Builds the feature component from coreComponent and injects this fragment, which sets
     * viewModelFactory.
     */
    override fun inject() {
        MedKitComponent.Builder.getInstance(coreComponent)
            .injectUserEventListFragment(this)
    }

    /**
     * Shared by search, pull-to-refresh and changeSignal: the view model's firstLoad flag is set,
     * then the adapter reloads from the first page.
     */
    private fun refreshList() {
        viewModel.firstLoad = true
        userEventsAdapter.refresh()
    }

    open fun setupViews() {
        // A new layout manager and the same adapter go to each new RecyclerView.
        vb.eventsRecyclerView.layoutManager = LinearLayoutManager(requireActivity())
        vb.eventsRecyclerView.adapter = userEventsAdapter

        swipeAdapterDelegate?.let {
            viewLifecycleOwner.lifecycleScope.launch {
                swipeAdapterDelegate.deleteEventFlow.collectLatest { (record, position) ->
                    // An archived row's button reads "unarchive" and takes it out of the archive.
                    if (record.isArchive) viewModel.archiveEvent(record) else viewModel.deleteEvent(record)
                }
            }
            // An archive swipe always calls archiveEvent, whatever the record's archive state.
            viewLifecycleOwner.lifecycleScope.launch {
                swipeAdapterDelegate.archiveEventFlow.collectLatest { (record, position) ->
                    viewModel.archiveEvent(record)
                }
            }
            // An edit swipe does not navigate directly; it posts a NavigationEvent carrying the
            // record under the user-event key.
            viewLifecycleOwner.lifecycleScope.launch {
                swipeAdapterDelegate.editEventFlow.collectLatest { (record, position) ->
                    BaseViewModel.postEvent(viewModel.eventLiveData, NavigationEvent(
                        R.id.action_closeEvents,
                        Bundle().apply {
                            putParcelable("ExtraData.UserEvent.Data", record)
                        }))
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            swipeAdapterDelegate.clickEventFlow.collectLatest { userEvent ->
                if (userEvent.type == 1) {
                    BaseViewModel.postEvent(viewModel.eventLiveData, NavigationEvent(
                        R.id.action_eventDetails,
                        Bundle().apply {
                            putParcelable("ExtraData.UserEvent.Data", userEvent)
                            putParcelable("ExtraData.Meds.Data", MedsVO(
                                id = userEvent.typeDetails.id,
                                medsDetails = DrugDetailsVO(
                                    image = userEvent.typeDetails.image
                                ),
                                event = userEvent
                            ))
                        }))
                } else {
                    BaseViewModel.postEvent(viewModel.eventLiveData, NavigationEvent(
                        R.id.action_closeEvents_to_measureDetails,
                        Bundle().apply {
                            putParcelable("ExtraData.UserEvent.Data", userEvent)
                        }))
                }
            }
        }

        vb.apply {
            // Pull-to-refresh goes through the same reload path as a new search.
            swipeRefreshLayout.setOnRefreshListener {
                refreshList()
            }

            addImageView.setOnClickListener {
                // The add button posts navigation with an empty bundle.
                BaseViewModel.postEvent(viewModel.eventLiveData, NavigationEvent(R.id.action_errorLayout_to_medList, Bundle()))
            }
            showFiltersTextView.setOnClickListener {
                // A null value counts as false, so the first tap sets true.
                viewModel.filtersVisible.value = viewModel.filtersVisible.value != true
            }
            firstFilterTextView.setOnClickListener {
                viewModel.selectSection(1)
            }
            // Section 3 toggles the second flag and section 2 the third (as UserEventListClickListener maps them).
            secondFilterTextView.setOnClickListener {
                viewModel.selectSection(3)
            }
            thirdFilterTextView.setOnClickListener {
                viewModel.selectSection(2)
            }
            fourthFilterTextView.setOnClickListener {
                viewModel.selectSection(4)
            }

            // The filters button starts hidden; the archived observer shows it only while archived
            // is true.
            showFiltersTextView.visibility = View.GONE
        }
    }

    open fun subscribeLiveData() {
        // Only true triggers a reload; false is ignored.
        viewModel.changeSignal.observe(viewLifecycleOwner) { isChanged ->
            if (isChanged) {
                refreshList()
            }
        }
        viewModel.archived.observe(viewLifecycleOwner) { archived ->
            vb.showFiltersTextView.visibility = if (archived) View.VISIBLE else View.GONE
        }
        // Each section flag styles its button: expanded gives the filled primary background with
        // anotherWhite text, otherwise a transparent background with black text.
        viewModel.firstSectionExpanded.observe(viewLifecycleOwner) { expanded ->
            vb.firstFilterTextView.background = AppCompatResources.getDrawable(requireContext(),
                if (expanded) R.drawable.background_search_full_primary else R.drawable.background_search_transparent)
            vb.firstFilterTextView.setTextColor(ContextCompat.getColor(
                requireContext(), if (expanded) R.color.anotherWhite else R.color.black
            ))
        }
        viewModel.secondSectionExpanded.observe(viewLifecycleOwner) { expanded ->
            vb.secondFilterTextView.background = AppCompatResources.getDrawable(requireContext(),
                if (expanded) R.drawable.background_search_full_primary else R.drawable.background_search_transparent)
            vb.secondFilterTextView.setTextColor(ContextCompat.getColor(
                requireContext(), if (expanded) R.color.anotherWhite else R.color.black
            ))
        }
        viewModel.thirdSectionExpanded.observe(viewLifecycleOwner) { expanded ->
            vb.thirdFilterTextView.background = AppCompatResources.getDrawable(requireContext(),
                if (expanded) R.drawable.background_search_full_primary else R.drawable.background_search_transparent)
            vb.thirdFilterTextView.setTextColor(ContextCompat.getColor(
                requireContext(), if (expanded) R.color.anotherWhite else R.color.black
            ))
        }
        viewModel.fourthSectionExpanded.observe(viewLifecycleOwner) { expanded ->
            vb.fourthFilterTextView.background = AppCompatResources.getDrawable(requireContext(),
                if (expanded) R.drawable.background_search_full_primary else R.drawable.background_search_transparent)
            vb.fourthFilterTextView.setTextColor(ContextCompat.getColor(
                requireContext(), if (expanded) R.color.anotherWhite else R.color.black
            ))
        }
        viewModel.filtersVisible.observe(viewLifecycleOwner) { expanded ->
            vb.showFiltersTextView.background = AppCompatResources.getDrawable(requireContext(),
                if (expanded) R.drawable.background_search_full_primary else R.drawable.background_search_transparent)
            vb.showFiltersTextView.setTextColor(ContextCompat.getColor(
                requireContext(), if (expanded) R.color.anotherWhite else R.color.black
            ))
            // mutate() gives this drawable its own state, so tinting it does not recolour other
            // users of the same resource; !! throws if the resource cannot be loaded.
            val drawable = AppCompatResources.getDrawable(requireContext(), R.drawable.ic_filter)!!
            if (expanded) {
                DrawableCompat.setTint(
                    drawable.mutate(),
                    vb.showFiltersTextView.resources.getColor(R.color.anotherWhite)
                )
            } else {
                DrawableCompat.setTint(
                    drawable.mutate(),
                    vb.showFiltersTextView.resources.getColor(R.color.black)
                )
            }
            // The tinted icon goes in the left slot at its intrinsic size, so the filter icon
            // matches the text colour.
            vb.showFiltersTextView.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null)
        }
    }
}
