/*
 * Shows a paged list of medicines, or, when the arguments carry the archive flag, the archived
 * list, built from a delegate adapter that renders medicine rows and an archive entry row. Paging
 * data flows from the view model's medsFlow into the adapter through one tracked collection job,
 * which is restarted on each start and after an HTTP 426 (Upgrade Required) refresh error. A load
 * state listener drives the refresh spinner, the scroll-to-top and the empty layout. Swipe, count,
 * archive and remove actions from the delegates go to view model methods or to navigation events,
 * which handleViewEvent turns into navigation, an activity result or metrica events.
 */
package ru.jalsania.medkit.ui.meds

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.NavHostFragment
import androidx.paging.LoadState
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import retrofit2.HttpException
import ru.jalsania.core.model.events.ViewEvent
import ru.jalsania.core.ui.adapter.BaseViewHolder
import ru.jalsania.core.ui.adapter.IAdapterDelegate
import ru.jalsania.core.ui.fragment.BaseFragment
import ru.jalsania.core.ui.navigation.ActivityResultEvent
import ru.jalsania.core.ui.navigation.NavigationEvent
import ru.jalsania.core.viewmodel.BaseViewModel
import ru.jalsania.core.utils.AndroidUtils
import ru.jalsania.medkit.MedkitMetricaSender
import ru.jalsania.medkit.R
import ru.jalsania.medkit.databinding.FragmentMedsBinding
import ru.jalsania.medkit.di.component.MedKitComponent
import ru.jalsania.medkit.model.ArchiveListItemModel
import ru.jalsania.medkit.model.ListItemModel
import ru.jalsania.medkit.model.meds.vo.MedsVO
import ru.jalsania.medkit.ui.adapter.ListItemPagedDelegateAdapter
import ru.jalsania.medkit.ui.meds.adapter.MedsAdapterDelegate
import ru.jalsania.medkit.viewmodel.meds.MedsViewModel
import ru.jalsania.medkit.viewmodel.meds.MedsViewModel_AssistedFactory

class MedsFragment : BaseFragment(R.layout.fragment_meds) {

    private lateinit var vb: FragmentMedsBinding

    @Inject
    lateinit var assistedViewModelFactory: MedsViewModel_AssistedFactory

    /**
     * Built on first access of viewModel, with the arguments read at that moment.
     * ViewModelProvider calls the factory only when its store has no MedsViewModel yet, so later
     * accesses get the stored instance. LazyThreadSafetyMode.NONE adds no locking, so access has
     * to stay on one thread.
     */
    private val viewModelLazy = lazy(LazyThreadSafetyMode.NONE) {
        val args = arguments
        ViewModelProvider(this,
            object : ViewModelProvider.Factory {
                override fun <T : ViewModel> create(modelClass: Class<T>): T =
                    with (assistedViewModelFactory) {
                        MedsViewModel(
                            context.get(), medsInteractor.get(), userEventInteractor.get(), cartInteractor.get(), reminderInteractor.get(), args
                        ) as T
                    }
            }
        )[MedsViewModel::class.java]
    }

    lateinit var medsAdapter: ListItemPagedDelegateAdapter
    private val medsDelegate = MedsAdapterDelegate()
    private val archiveDelegate = ArchiveAdapterDelegate()
    /**
     * Id of the first list item seen at the last finished load, or 0 when that item is not a
     * MedsVO.
     */
    private var lastMedsId = 0L
    /**
     * Set from the arguments in onCreate. It selects the archive toolbar and subtitle setup and
     * keeps the empty layout hidden.
     */
    private var isArchive = false
    /**
     * The single active collection of medsFlow. It is cancelled before each relaunch so that two
     * collectors never submit data to the adapter at once.
     */
    private var medsJob: Job? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        medsAdapter = ListItemPagedDelegateAdapter.Builder()
            .addDelegate(medsDelegate as IAdapterDelegate<BaseViewHolder<ListItemModel>, ListItemModel>)
            .addDelegate(archiveDelegate)
            .build()
        medsAdapter.addLoadStateListener { loadState ->
            val error = (loadState.refresh as? LoadState.Error)?.error
            // A refresh that fails with HTTP 426 cancels the current collection and starts a fresh
            // one from medsFlow.
            if (error is HttpException && error.code() == 426) { // Update needed error
                medsJob?.cancel()
                medsJob = viewLifecycleOwner.lifecycleScope.launch {
                    viewModel.medsFlow().collectLatest { medsAdapter.submitData(it) }
                }
            }
            vb.swipeRefresh.isRefreshing = loadState.refresh is LoadState.Loading
            // Scrolls to the top when the first item changed. Example: lastMedsId 5 and a new
            // first id 7 scroll to 0 and store 7. A first id still 5 keeps the position. An
            // archive row first always scrolls and resets lastMedsId to 0.
            if (loadState.refresh !is LoadState.Loading && medsAdapter.itemCount > 0) {
                val first = medsAdapter.snapshot().items[0]
                if (first is ArchiveListItemModel || (first as MedsVO).id != lastMedsId)
                    vb.recyclerView.scrollToPosition(0)
                lastMedsId = (first as? MedsVO)?.id?:0L
            }
            // The empty layout appears only when loading has finished with zero items outside
            // archive mode. An empty archive keeps the recycler visible.
            if (loadState.refresh is LoadState.NotLoading && medsAdapter.itemCount == 0 && !isArchive) {
                vb.recyclerView.visibility = View.GONE
                vb.emptyLayout.visibility = View.VISIBLE
            } else {
                vb.emptyLayout.visibility = View.GONE
                vb.recyclerView.visibility = View.VISIBLE
            }
        }
        arguments?.let {
            isArchive = it.getBoolean("ExtraData.Archive.IsArchive")
        }
    }

    /**
     * Relaunches the collection on every start. collectLatest stops handling the previous
     * PagingData when a newer one arrives.
     */
    override fun onStart() {
        super.onStart()
        medsJob?.cancel()
        medsJob = viewLifecycleOwner.lifecycleScope.launch {
            viewModel.medsFlow().collectLatest { medsAdapter.submitData(it) }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // vb is assigned only here, so the load state listener and the other uses of vb rely on
        // the view already being created.
        vb = FragmentMedsBinding.bind(view)
        val textSubtitle: AppCompatTextView = vb.textSubtitle
        val recyclerView: RecyclerView = vb.recyclerView
        val swipeRefresh: SwipeRefreshLayout = vb.swipeRefresh
        recyclerView.layoutManager = LinearLayoutManager(requireActivity())
        recyclerView.adapter = medsAdapter
        // Each swiped medicine opens the event editor, with the item and its event in the bundle.
        viewLifecycleOwner.lifecycleScope.launch {
            medsDelegate.swipeFlow.collect {
                with(viewModel.eventLiveData) {
                    val extras = Bundle()
                    extras.putParcelable("ExtraData.Meds.Data", it)
                    extras.putParcelable("ExtraData.UserEvent.Data", it.event)
                    BaseViewModel.postEvent(this, NavigationEvent(R.id.action_medsFragment_to_eventEditFragment, extras))
                }
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            medsDelegate.editFlow.collectLatest { pair ->
                viewModel.deleteDrug(pair.first)
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            medsDelegate.removeFlow.collectLatest { pair ->
                viewModel.archiveDrug(pair.first)
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // A count of 0 first asks for confirmation. Only the second dialog callback applies
            // the update, and the first does nothing. Other counts are applied at once.
            medsDelegate.countFlow.collectLatest { pair ->
                if (pair.second == 0)
                    AndroidUtils.showAlertDialog(requireContext(),
                        getString(R.string.cart_delete_product_message), getString(R.string.common_no), getString(R.string.common_yes),
                        { _, _ -> }, { _, _ -> viewModel.updateProductCount(pair.first, pair.second) }
                    ).show()
                else
                    viewModel.updateProductCount(pair.first, pair.second)
            }
        }
        // An archive row click opens the archive screen with the same flag key that onCreate
        // reads, so that screen starts in archive mode.
        viewLifecycleOwner.lifecycleScope.launch {
            archiveDelegate.events.collectLatest {
                with(viewModel.eventLiveData) {
                    val extras = Bundle()
                    extras.putBoolean("ExtraData.Archive.IsArchive", true)
                    BaseViewModel.postEvent(this, NavigationEvent(R.id.action_medsFragment_to_archiveFragment, extras))
                }
            }
        }
        swipeRefresh.setOnRefreshListener(MedsRefreshListener(this@MedsFragment))
        textSubtitle.setOnClickListener { BaseViewModel.postEvent(viewModel.eventLiveData, NavigationEvent(R.id.action_medsFragment_to_mentorView, null)) }
        // Archive mode hides the subtitle, retitles the toolbar and changes the search hint. The
        // normal mode hides the toolbar card instead.
        if (isArchive) {
            textSubtitle.visibility = View.GONE
            vb.toolbar.searchEditText.setHint(R.string.hint_search_in_archive)
            updateToolbar(getString(R.string.archive_title))
        } else {
            textSubtitle.visibility = View.VISIBLE
            vb.toolbar.cardView.visibility = View.GONE
        }
        // A true value reloads the paged list through the adapter's refresh. A false value is
        // ignored.
        viewModel.updatedEvent.observe(viewLifecycleOwner, { updatedEvent ->
            if (updatedEvent) medsAdapter.refresh()
        })
    }

    override fun handleViewEvent(event: ViewEvent) {
        super.handleViewEvent(event)
        when (event) {
            is NavigationEvent -> {
                NavHostFragment.findNavController(this).navigate(event.navScreenResId, event.bundle)
            }
            is ActivityResultEvent -> {
                // Result code 201 with an empty intent, after which the activity closes.
                requireActivity().setResult(201, Intent())
                requireActivity().finish()
            }
            is MedsViewModel.MetricaCartEvent -> {
                // The event's increased flag chooses between the add and the remove metrica
                // action. The cast requires the host activity to implement MedkitMetricaSender.
                if (event.increased)
                    (requireActivity() as MedkitMetricaSender).sendMedDetailsEvent("add_to_cart", event.product)
                else
                    (requireActivity() as MedkitMetricaSender).sendMedDetailsEvent("remove_from_cart", event.product)
            }
        }
    }

    override fun inject() {
        MedKitComponent.Builder.getInstance(coreComponent)
            .injectMedsFragment(this)
    }

    /**
     * Reading this property creates the view model on first use through viewModelLazy.
     */
    public override val viewModel get() = viewModelLazy.value
    
}
