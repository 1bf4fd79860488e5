/*
 * Shows the loyalty messages as a paged list, driven by a Moxy presenter that the fragment builds
 * from an injected factory. The presenter sends pages, network state, loading state and errors
 * through the LoyaltyMessagesView methods, and the fragment passes them on to the adapter, the
 * swipe-refresh layout, the empty and no-internet views, or a toast. onViewCreated must run first,
 * because it creates the adapter that the list methods dereference, wires the recycler view and
 * subscribes to item clicks.
 */
package ru.jalsania.stolichki.ui.loyalty.messages.list

import android.animation.ObjectAnimator
import android.os.Bundle
import android.view.View
import android.widget.Toast

import androidx.paging.PagedList
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import by.kirich1409.viewbindingdelegate.viewBinding

import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.google.android.material.datepicker.d
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration

import javax.inject.Inject

import ru.jalsania.core.network.NetworkState
import ru.jalsania.model.domain.loyalty.vo.MessageVO
import ru.jalsania.stolichki.R
import ru.jalsania.stolichki.common.mvp.BaseMvpFragment
import ru.jalsania.stolichki.common.navigator.fragment.Router
import ru.jalsania.stolichki.common.ui.adapter.DiffItemCallback
import ru.jalsania.stolichki.common.ui.recyclerview.SpaceItemDecoration
import ru.jalsania.stolichki.data.local.resources.LoyaltyResourceFactory
import ru.jalsania.stolichki.databinding.FragmentBonusMessagesBinding
import ru.jalsania.stolichki.presentation.loyalty.messages.list.LoyaltyMessagesPresenter
import ru.jalsania.stolichki.presentation.loyalty.messages.list.LoyaltyMessagesPresenter_Factory
import ru.jalsania.stolichki.presentation.loyalty.messages.list.LoyaltyMessagesView
import ru.jalsania.stolichki.presentation.loyalty.messages.model.MessageEquality
import ru.jalsania.stolichki.ui.helper.AnimationLayoutHelper
import ru.jalsania.stolichki.ui.loyalty.messages.details.MessageDetailsScreen
import ru.jalsania.stolichki.ui.loyalty.messages.list.adapter.LoyaltyMessageAdapter
import ru.jalsania.stolichki.ui.loyalty.messages.list.adapter.LoyaltyMessageAdapterDelegate
import ru.jalsania.stolichki.utils.AndroidUtils

class MessagesFragment : BaseMvpFragment(), LoyaltyMessagesView {

    @Inject
    lateinit var mLoyaltyMessagesPresenterProvider: LoyaltyMessagesPresenter_Factory

    @Inject
    lateinit var mMessageEquality: MessageEquality

    @Inject
    lateinit var mLoyaltyResourceFactory: LoyaltyResourceFactory

    @InjectPresenter
    lateinit var mLoyaltyMessagesPresenter: LoyaltyMessagesPresenter

    /**
     * Bound to the fragment's root view, which is inflated from layoutId, so it can only be read
     * while that view exists.
     */
    val vb: FragmentBonusMessagesBinding by viewBinding(FragmentBonusMessagesBinding::bind)
    var adapterDelegate: LoyaltyMessageAdapterDelegate? = null
    var adapter: LoyaltyMessageAdapter? = null
    var animator: ObjectAnimator? = null

    override fun showNetworkState(networkState: NetworkState) {
        // Throws if it is called before onViewCreated has created the adapter.
        adapter!!.setNetworkState(networkState)
    }

    /**
     * The view interface takes an untyped PagedList, and the adapter needs MessageVO items, so
     * this cast is unchecked.
     */
    @Suppress("UNCHECKED_CAST")
    override fun submitList(messages: PagedList<*>) {
        adapter!!.submitList(messages as PagedList<MessageVO>)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        vb.viewEmpty.emptyTitleText.setText(getString(R.string.messages_list_empty))
        // The adapter and its delegate are fields of the fragment and are not cleared in
        // onDestroyView, so a recreated view reuses them along with their loaded pages.
        if (adapter == null) {
            adapterDelegate = LoyaltyMessageAdapterDelegate(mLoyaltyResourceFactory)
            val builder = LoyaltyMessageAdapter.Builder()
            // Items count as the same row by identityEquality and as unchanged by contentEquality,
            // both supplied by MessageEquality.
            builder.diffItemCallback = DiffItemCallback(
                mMessageEquality.identityEquality,
                mMessageEquality.contentEquality
            )
            builder.addAdapter(adapterDelegate!!)
            if (builder.adapterCount == 0) {
                throw IllegalArgumentException("Register at least one adapter")
            }
            adapter = LoyaltyMessageAdapter(builder.diffItemCallback, builder.typeToAdapterMap)
        }
        val layoutManager = LinearLayoutManager(activity)
        val divider = HorizontalDividerItemDecoration.Builder(activity)
            .marginResId(R.dimen.message_item_list_padding)
            .colorResId(R.color.separator_gray)
            .build()
        with(recyclerView) {
            isSaveEnabled = true
            setLayoutManager(layoutManager)
            addItemDecoration(divider)
            // Inside with(recyclerView), a bare adapter would refer to RecyclerView.adapter, so
            // the fragment's field is qualified explicitly.
            adapter = this@MessagesFragment.adapter
        }
        vb.refreshLayout.setColorSchemeColors(AndroidUtils.getColorCompat(context, R.color.colorAccent))
        // Pull-to-refresh and the no-internet replay button both call the same retry.
        vb.refreshLayout.setOnRefreshListener { mLoyaltyMessagesPresenter.retry() }
        activity?.let {
            // Adds a spacing decoration on top of the divider, but only while the fragment is
            // attached to an activity.
            recyclerView.addItemDecoration(SpaceItemDecoration(resources.getDimensionPixelSize(R.dimen.messageListSpacing)))
        }
        vb.viewNoInternet.setOnReplayListener { mLoyaltyMessagesPresenter.retry() }
        // The subscription goes into compositeDisposable and is added again each time the view is
        // created.
        compositeDisposable.add(
            adapterDelegate!!.clicks
                .subscribe { viewData ->
                    val message = viewData
                    val bundle = Bundle().apply {
                        // The clicked message is wrapped in MessageDetailsScreen.Params under the
                        // key message_details_arg_params. The bundle is then passed to d.x
                        // together with the router of the LocalNavigation.MainTabs Cicerone and a
                        // screen key.
                        putParcelable("message_details_arg_params", MessageDetailsScreen.Params(message))
                    }
                    d.x(
                        bundle,
                        mLoyaltyMessagesPresenter.navigationHolder.getCicerone("LocalNavigation.MainTabs").router as Router,
                        "message_details_fragment_screen"
                    )
                }
        )
    }

    override fun showLoading() {
        vb.refreshLayout.isRefreshing = true
    }

    override fun hideLoading() {
        vb.refreshLayout.isRefreshing = false
    }

    override fun setPagingLoading(isPagingLoading: Boolean) {
        // The animator is kept in a field so that onDestroyView can stop it. Its duration is 0 ms
        // while the presenter restores state and 150 ms otherwise.
        animator = AnimationLayoutHelper.animateVisibilityEndOfAction(
            vb.viewEmpty.root,
            // При восстановлении состояния вью показываем без анимации
            if (mLoyaltyMessagesPresenter.isInRestoreState(this)) 0L else 150L,
            isPagingLoading,
        )
        animator?.start()
    }

    override fun setDidNotConnectedView(isVisible: Boolean) {
        vb.viewNoInternet.setVisibility(isVisible)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Listeners are removed before cancel, because cancelling an ObjectAnimator fires the end
        // callbacks, and they would otherwise run against a destroyed view.
        animator?.removeAllListeners()
        animator?.cancel()
    }

    val recyclerView: RecyclerView
        get() = vb.recyclerView

    override val layoutId: Int
        get() = R.layout.fragment_bonus_messages

    @ProvidePresenter
    fun providePresenter(): LoyaltyMessagesPresenter {
        // Moxy calls this to create the presenter, so the injected factory must already be set at
        // that point.
        return mLoyaltyMessagesPresenterProvider.get()
    }

    /** Tells the list's errors as the app's other screens do. */
    override fun showNetworkError() {
        Toast.makeText(requireContext(), R.string.error_network, Toast.LENGTH_SHORT).show()
    }

    override fun showError(message: String) {
        Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
    }

    companion object
}
