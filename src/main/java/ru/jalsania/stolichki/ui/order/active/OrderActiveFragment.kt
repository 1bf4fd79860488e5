/*
 * Shows a horizontal strip of active orders and forwards user actions to the view model.
 * onViewReady sets up the list and sends clicks on the first text and image to openOrders. It also
 * collects the controller's details and QR flows into view model calls. The view model replies
 * with ShowQrEvent, which opens a QR screen through the order view builder. Its items property
 * refills the adapter and shows or hides the whole block.
 */
package ru.jalsania.stolichki.ui.order.active

import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.viewBinding
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import ru.jalsania.core.base.BaseFlowFragment
import ru.jalsania.core.base.properties.bindProperty
import ru.jalsania.core.base.properties.observeEvents
import ru.jalsania.core.utils.ViewUtils
import ru.jalsania.stolichki.R
import ru.jalsania.stolichki.databinding.FragmentOrderActiveBinding
import ru.jalsania.stolichki.ui.order.list.builder.OrderViewBuilder
import ru.surfstudio.android.easyadapter.EasyAdapter
import ru.surfstudio.android.easyadapter.ItemList

class OrderActiveFragment : BaseFlowFragment(R.layout.fragment_order_active) {

    companion object

    @Inject
    lateinit var mOrderViewBuilder: OrderViewBuilder

    @Inject
    lateinit var viewModelFactory: OrderActiveViewModel_AssistedFactory

    // The view model is created through the assisted factory with the fragment arguments
    val viewModel by lazy(LazyThreadSafetyMode.NONE) {
        // ViewModelProvider keeps the model across configuration changes, so this factory runs
        // only when no stored instance exists. LazyThreadSafetyMode.NONE means the first read must
        // come from the main thread.
        ViewModelProvider(this, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                viewModelFactory.create(arguments) as T
        }).get(OrderActiveViewModel::class.java)
    }

    private val vb by viewBinding(FragmentOrderActiveBinding::bind)

    /**
     * The same controller instance goes into every ItemList built below and has its flows
     * collected in onViewReady, so clicks on items reach the view model through it.
     */
    private val controller = OrderActiveController()

    private val adapter = EasyAdapter()

    /**
     * Fills the lateinit fields; it has to run before viewModel or mOrderViewBuilder is first
     * read.
     */
    override fun setupComponent() = AndroidSupportInjection.inject(this)

    override fun onViewReady(savedInstanceState: Bundle?, isRestored: Boolean) {
        vb.recyclerView.apply {
            layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
            adapter = this@OrderActiveFragment.adapter
            val decor = object : DividerItemDecoration(requireContext(), DividerItemDecoration.HORIZONTAL) {
                override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                    // Each item gets an 8dp gap on its right side while the list has an adapter
                    // attached, so cards in the horizontal row do not touch.
                    if (vb.recyclerView.adapter?.itemCount != null) {
                        outRect.right =ViewUtils.dpToPx( 8f)
                    }
                }
            }
            decor.setDrawable(ColorDrawable(resources.getColor(R.color.white_67)))
            addItemDecoration(decor)
        }

        vb.firstText.setOnClickListener {
            viewModel.openOrders()
        }

        vb.imageView.setOnClickListener {
            viewModel.openOrders()
        }

        // Collectors run in the view lifecycle scope, so they stop when the view is destroyed and
        // start again with the next view.
        viewLifecycleOwner.lifecycleScope.launch {
            controller.detailsFlow.collect {
                viewModel.onDetailsClick(it)
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            controller.qrFlow.collect {
                viewModel.showQrDialog(it)
            }
        }

        // Reading the channel through receiveAsFlow delivers each event to a single collector only
        // once.
        viewModel.events.receiveAsFlow()
            .observeEvents(this) {
                when (it) {
                    is OrderActiveEvent.ShowQrEvent -> {
                        mOrderViewBuilder.showInFragment(it.args, this, "order_qr_screen")
                    }
                }
            }

        with (viewModel.state) {
            bindProperty(this@OrderActiveFragment, items) {
                // Every emission replaces the whole adapter content instead of diffing against the
                // old list.
                adapter.setItems(ItemList.create().apply { addAll(it, controller) })
                // The texts, image and list share one rule: they are visible only when there is at
                // least one order.
                vb.secondText.isVisible = it.isNotEmpty()
                vb.firstText.isVisible = it.isNotEmpty()
                vb.imageView.isVisible = it.isNotEmpty()
                vb.recyclerView.isVisible = it.isNotEmpty()
            }
        }
    }
}
