/*
 * Shows stories in a one-column staggered grid, with pull-to-refresh, an offline error view and a
 * back button. A Moxy StoryPresenter drives it through the StoryView callbacks. onViewCreated
 * builds the adapter once per fragment instance and routes refresh, retry and item clicks to the
 * presenter. When the presenter calls showStories, the list is wrapped in a paging data source and
 * streamed into the adapter in pages of PAGE_SIZE. The loading, error and toast callbacks switch
 * the refresh spinner, the error view and short messages.
 */
package ru.jalsania.stolichki.ui.story

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.paging.DataSource
import androidx.paging.PagedList
import androidx.paging.RxPagedListBuilder
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import by.kirich1409.viewbindingdelegate.viewBinding
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import io.reactivex.disposables.Disposable
import javax.inject.Inject
import javax.inject.Provider
import ru.jalsania.model.domain.story.vo.StoryVO
import ru.jalsania.stolichki.R
import ru.jalsania.stolichki.common.mvp.BaseMvpFragment
import ru.jalsania.stolichki.common.ui.adapter.DiffItemCallback
import ru.jalsania.stolichki.databinding.FragmentStoryBinding
import ru.jalsania.stolichki.domain.story.datasource.StoriesInListDataSource
import ru.jalsania.stolichki.presentation.main.story.model.StoryEquality
import ru.jalsania.stolichki.presentation.story.StoryPresenter
import ru.jalsania.stolichki.presentation.story.StoryView
import ru.jalsania.stolichki.ui.story.adapter.StoryAdapter
import ru.jalsania.stolichki.ui.story.adapter.StoryAdapterDelegate
import ru.jalsania.stolichki.widget.NotInternetConnectionView

open class StoryFragment : BaseMvpFragment(), StoryView {
    @InjectPresenter
    lateinit var mStoryPresenter: StoryPresenter

    @Inject
    lateinit var mStoryPresenterProvider: Provider<StoryPresenter>

    /**
     * Bound from the fragment's view, so it is read only from onViewCreated onward.
     */
    private val vb: FragmentStoryBinding by viewBinding(FragmentStoryBinding::bind)

    private lateinit var mSwipeRefreshLayout: SwipeRefreshLayout
    private lateinit var mRecyclerView: RecyclerView
    private lateinit var mNotInternetConnectionView: NotInternetConnectionView

    /**
     * Kept across view recreation: once set, onViewCreated reuses it, so the same adapter and its
     * submitted list are attached to the new RecyclerView.
     */
    private var adapter: StoryAdapter? = null
    /**
     * Set in the same block that creates adapter, so it is non-null whenever adapter is. Callers
     * outside can read its clickSubject.
     */
    var adapterDelegate: StoryAdapterDelegate? = null
        private set
    @Inject
    lateinit var mStoryEquality: StoryEquality
    /**
     * Built on the first showStories call and reused for every later one.
     */
    private var pagedListConfig: PagedList.Config? = null
    /**
     * Subscription feeding the current paged list into the adapter. Each showStories call replaces
     * it.
     */
    private var storiesDisposable: Disposable? = null

    override val layoutId: Int
        get() = R.layout.fragment_story

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        mSwipeRefreshLayout = vb.swipeLayout
        mRecyclerView = vb.recyclerView
        mNotInternetConnectionView = vb.errorLayout

        with (vb) {
            toolbarTitleView.text = bannerTitle

            toolbarBackView.setOnClickListener { this@StoryFragment.closeScreen() }
        }

        // mStoryEquality must already be injected here, because the DiffItemCallback takes both of
        // its comparison functions.
        if (adapter == null) {
            adapterDelegate = StoryAdapterDelegate()
            val builder = StoryAdapter.Builder()
            builder.diffItemCallback =
                DiffItemCallback(mStoryEquality.identityEquality, mStoryEquality.contentEquality)
            builder.addAdapter(adapterDelegate!!)
            // the adapter needs at least one registered delegate
            if (builder.adapterCount == 0) {
                throw IllegalArgumentException("Register at least one adapter")
            }
            adapter = StoryAdapter(builder.diffItemCallback, builder.typeToAdapterMap)
        }

        // One span in vertical orientation lays the stories out as a plain vertical list.
        val layoutManager = StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL)
        mRecyclerView.apply {
            isSaveEnabled = true
            // Declares that the RecyclerView's size does not depend on the adapter contents, so
            // item changes do not force a relayout of the list's bounds.
            setHasFixedSize(true)
            this.layoutManager = layoutManager
            adapter = this@StoryFragment.adapter
        }

        mSwipeRefreshLayout.setColorSchemeColors(ContextCompat.getColor(requireContext(), R.color.colorPrimary))
        // Pull-to-refresh and the retry button both ask the presenter to reload. showLoading then
        // hides the error view again.
        mSwipeRefreshLayout.setOnRefreshListener { mStoryPresenter.loadStories() }

        mNotInternetConnectionView.setOnReplayListener { mStoryPresenter.loadStories() }

        // The non-null assertion holds because the delegate is created together with the adapter.
        // Clicks pass this fragment along so the presenter can open the story from it.
        val itemClickDisposable = adapterDelegate!!.clickSubject.subscribe { story ->
            mStoryPresenter.openStoryItem(this, story)
        }
        compositeDisposable.add(itemClickDisposable)
    }

    override fun showStories(stories: List<StoryVO>) {
        if (pagedListConfig == null) {
            pagedListConfig = PagedList.Config.Builder()
                .setEnablePlaceholders(false)
                .setPageSize(PAGE_SIZE)
                .build()
        }

        // Every create() returns a data source over the same stories list. An invalidated paged
        // list therefore re-pages that list and does not fetch new data.
        val dataSourceFactory = object : DataSource.Factory<Int, StoryVO>() {
            override fun create(): DataSource<Int, StoryVO> = StoriesInListDataSource(stories)
        }
        // CompositeDisposable.remove also disposes the old subscription, so only the newest paged
        // list feeds the adapter.
        storiesDisposable?.let { compositeDisposable.remove(it) }
        // PagedList.Config defaults its initial load hint to three pages, which is 60 items here;
        // later loads ask for 20.
        storiesDisposable = RxPagedListBuilder(dataSourceFactory, pagedListConfig!!).buildObservable()
            .subscribe { adapter?.submitList(it) }
        compositeDisposable.add(storiesDisposable!!)
        adapter?.notifyDataSetChanged()
    }

    /** Back from the list: the main tabs' router leaves it. */
    fun closeScreen() {
        // The key must match the one under which the main tabs' Cicerone was registered in
        // mLocalNavigationHolder.
        mStoryPresenter.mLocalNavigationHolder.getCicerone("LocalNavigation.MainTabs").router.exit()
    }

    override fun showNetworkError() {
        // The error view stays visible until showLoading hides it.
        mNotInternetConnectionView.visibility = View.VISIBLE
    }

    override fun showError(message: String) {
        Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
    }

    override fun showLoading() {
        mNotInternetConnectionView.visibility = View.GONE
        mSwipeRefreshLayout.isRefreshing = true
    }

    override fun hideLoading() {
        mSwipeRefreshLayout.isRefreshing = false
    }

    /**
     * Subclasses can override this to change the toolbar title set in onViewCreated.
     */
    open val bannerTitle: String
        get() = getString(R.string.story_banner_title)

    /**
     * Moxy calls this through StoryFragmentPresentersBinder and gets a new instance from the
     * injected provider, so mStoryPresenterProvider must be injected before then.
     */
    @ProvidePresenter
    open fun createPresenter(): StoryPresenter = mStoryPresenterProvider.get()

    companion object {
        // Number of stories requested per page after the initial load.
        private const val PAGE_SIZE = 20
    }
}
