/*
 * Checks DiffListAdapter's notifications and items, along with two paged adapters fed with
 * PagingData. For DiffListAdapter, Rx's computation and main-thread schedulers are swapped for
 * trampoline so each submitList completes inline. An AdapterDataObserver writes every notification
 * as text into `notifications`, which the asserts compare in order. The paged adapters receive
 * data under a lifecycle forced to RESUMED, and the main looper is idled before their items are
 * read. @Before installs the schedulers for each test and @After resets them.
 */
package ru.jalsania.core.ui.difflist

import android.app.Application
import android.os.Looper
import android.util.SparseArray
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.setViewTreeLifecycleOwner
import androidx.paging.PagingData
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import io.reactivex.android.plugins.RxAndroidPlugins
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ru.jalsania.core.R
import ru.jalsania.core.ui.adapter.BaseAdapterDelegate
import ru.jalsania.core.ui.adapter.BasePagedListAdapter
import ru.jalsania.core.ui.adapter.BaseViewHolder
import ru.jalsania.core.ui.adapter.IAdapterDelegate
import ru.jalsania.core.ui.difflist.adapter.DiffListAdapter
import ru.jalsania.core.ui.difflist.adapter.composite.CompositeWithLoadingAdapter
import ru.jalsania.core.ui.difflist.internal.EqualityFunction

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CoreDiffListAdapterTest {

    /**
     * The same equality function is passed as both of DiffListAdapter's first two arguments. With
     * null, the adapter reports a single whole-set change, as
     * listsWithoutEqualityReplaceTheWholeSet expects.
     */
    private class NumbersAdapter(equality: EqualityFunction<Int>?) :
        DiffListAdapter<BaseViewHolder<Int>, Int>(equality, equality, false) {
        /**
         * Layout id 0 is never inflated here: these tests read items or build holders by hand with
         * holder().
         */
        override fun getItemLayoutId() = 0
        override fun createViewHolder(view: View) = BaseViewHolder<Int>(view)
    }

    /**
     * Uses the real loading-row layout, so that aPagedListShowsItsItemsInTheirLayout can find its
     * progress view.
     */
    private class PagedNumbers : BasePagedListAdapter<Int, BaseViewHolder<Int>>(SAME_NUMBERS) {
        override fun getLayoutId() = R.layout.item_entry_loading
        override fun createViewHolder(view: View) = BaseViewHolder<Int>(view)
    }

    /**
     * The delegates are keyed by view type. The test puts its one delegate under key 0.
     */
    private class LoadingNumbers(delegates: SparseArray<IAdapterDelegate<*, *>>) :
        CompositeWithLoadingAdapter<Int, BaseViewHolder<Int>>(SAME_NUMBERS, delegates)

    /**
     * JUnit makes a new test instance for each test, so this log starts empty in every test.
     */
    private val notifications = ArrayList<String>()

    /**
     * The registry is moved straight to RESUMED, so work tied to this owner starts without any
     * activity.
     */
    private fun resumedOwner() = object : LifecycleOwner {
        override val lifecycle = LifecycleRegistry(this)
    }.apply { lifecycle.currentState = Lifecycle.State.RESUMED }

    /**
     * A holder around a bare View that has no children.
     */
    private fun holder() = BaseViewHolder<Int>(View(RuntimeEnvironment.getApplication()))

    private fun adapter(equality: EqualityFunction<Int>?) = NumbersAdapter(equality).apply {
        registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() { notifications.add("changed") }
            override fun onItemRangeInserted(start: Int, count: Int) { notifications.add("inserted $start+$count") }
            override fun onItemRangeRemoved(start: Int, count: Int) { notifications.add("removed $start+$count") }
            // Ranged changes are logged with the same "changed" prefix as onChanged, followed by
            // "start+count".
            override fun onItemRangeChanged(start: Int, count: Int, payload: Any?) { notifications.add("changed $start+$count") }
        })
    }

    /**
     * Reads the adapter's current items by position through getItem.
     */
    private fun NumbersAdapter.items() = (0 until itemCount).map { getItem(it) }

    @Before
    fun runRxInline() {
        // Trampoline runs each task on the calling thread at once, so the diff result is applied
        // before submitList returns.
        RxJavaPlugins.setComputationSchedulerHandler { Schedulers.trampoline() }
        RxAndroidPlugins.setMainThreadSchedulerHandler { Schedulers.trampoline() }
    }

    @After
    fun resetRx() {
        RxJavaPlugins.reset()
        RxAndroidPlugins.reset()
    }

    @Test
    fun listsWithEqualityAreDiffedAndClearedByRange() {
        val adapter = adapter(EqualityFunction { a, b -> a == b })
        DiffListAdapter.submitList(adapter, listOf(1, 2, 3))
        DiffListAdapter.submitList(adapter, listOf(1, 3, 4))
        assertEquals(listOf(1, 3, 4), adapter.items())
        DiffListAdapter.submitList(adapter, emptyList())
        assertEquals(0, adapter.itemCount)
        // Traced: the first submit into an empty adapter inserts 0+3. [1,2,3]→[1,3,4] is
        // dispatched as 4 inserted at 3, then 2 removed at 1. The empty list then removes 0+3.
        assertEquals(listOf("inserted 0+3", "inserted 3+1", "removed 1+1", "removed 0+3"), notifications)
    }

    @Test
    fun listsWithoutEqualityReplaceTheWholeSet() {
        val adapter = adapter(null)
        DiffListAdapter.submitList(adapter, listOf(5, 6))
        assertEquals(listOf(5, 6), adapter.items())
        // Without equality there is no diff: the whole set is reported as one onChanged.
        assertEquals(listOf("changed"), notifications)
    }

    @Test
    fun aClickOnABoundPagedItemIsReportedWithItsHolder() {
        val owner = resumedOwner()
        val adapter = PagedNumbers()
        val clicks = ArrayList<ViewData<*, *>>()
        // Collects every event the adapter emits in the owner's scope, casting each one to
        // ViewData.
        owner.lifecycleScope.launch { adapter.events.collect { clicks.add(it as ViewData<*, *>) } }
        adapter.submitData(owner.lifecycle, PagingData.from(listOf(7)))
        // Lets Paging deliver item 7 on the main looper before it is bound.
        shadowOf(Looper.getMainLooper()).idle()
        // The item view gets the resumed owner as its view-tree lifecycle owner before it is
        // bound.
        val holder = holder().apply { itemView.setViewTreeLifecycleOwner(owner) }
        adapter.onBindViewHolder(holder, 0)
        holder.itemView.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Exactly one click event is expected, carrying item 7 and this very holder.
        assertEquals(listOf(7 to holder), clicks.map { it.data to it.viewHolder })
    }

    @Test
    fun aPagedListShowsItsItemsInTheirLayout() {
        val adapter = PagedNumbers()
        val list = RecyclerView(RuntimeEnvironment.getApplication()).apply {
            layoutManager = LinearLayoutManager(context)
            this.adapter = adapter
        }
        adapter.submitData(resumedOwner().lifecycle, PagingData.from(listOf(7)))
        shadowOf(Looper.getMainLooper()).idle()
        // A detached RecyclerView is never laid out on its own. Measuring it at exactly 400×800
        // and laying it out creates the holder at position 0.
        list.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 400, 800)
        assertNotNull(list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.item_entry_progress))
    }

    @Test
    fun aLoadingAdapterBindsItsItemsThroughTheirDelegate() {
        val bound = ArrayList<Int>()
        val delegate = object : BaseAdapterDelegate<BaseViewHolder<Int>, Int>() {
            override fun isForViewType(item: Any) = true
            override fun getLayoutId() = 0
            override fun createViewHolder(view: View) = BaseViewHolder<Int>(view)
            override fun bindItem(holder: BaseViewHolder<Int>, data: Int) { bound.add(data) }
        }
        // The delegate is registered for view type 0.
        val adapter = LoadingNumbers(SparseArray<IAdapterDelegate<*, *>>().apply { put(0, delegate) })
        adapter.submitData(resumedOwner().lifecycle, PagingData.from(listOf(4, 5)))
        shadowOf(Looper.getMainLooper()).idle()
        // Binding position 1 passes the second item, 5, to the delegate's bindItem, and only 5 is
        // recorded.
        adapter.onBindViewHolder(holder(), 1)
        assertEquals(listOf(5), bound)
    }

    companion object {
        /**
         * Integers count as the same item, with the same content, exactly when they are equal.
         */
        private val SAME_NUMBERS = object : DiffUtil.ItemCallback<Int>() {
            override fun areItemsTheSame(oldItem: Int, newItem: Int) = oldItem == newItem
            override fun areContentsTheSame(oldItem: Int, newItem: Int) = oldItem == newItem
        }
    }
}
