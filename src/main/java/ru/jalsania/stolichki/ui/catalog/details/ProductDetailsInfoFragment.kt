/*
 * The view model and helper objects are built per fragment. The ExoPlayer, preview controller
 * provider, tile adapters and promotion controller are rebuilt on each onViewReady, and the player
 * is released in onDestroyView. The EasyAdapters and discount adapter live as long as the fragment
 * and are reattached to each new view. Every clickable view gets a coded click listener, each
 * state property goes to a binder built with the fragment, and one handler takes the channel's
 * events. Internal visibility lets those helpers, which receive the fragment, read its views and
 * adapters.
 */
package ru.jalsania.stolichki.ui.catalog.details

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.media3.exoplayer.ExoPlayer
import by.kirich1409.viewbindingdelegate.viewBinding
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import ru.jalsania.core.ListItemModel
import ru.jalsania.core.base.BaseFlowFragment
import ru.jalsania.core.base.properties.bindProperty
import ru.jalsania.core.base.properties.observeEvents
import ru.jalsania.core.ui.adapter.BaseViewHolder
import ru.jalsania.core.ui.adapter.IAdapterDelegate
import ru.jalsania.stolichki.R
import ru.jalsania.stolichki.common.ui.view.autoScrollController
import ru.jalsania.stolichki.databinding.FragmentProductDetailsInfoBinding
import ru.jalsania.stolichki.ui.catalog.banner.fullScreenImage.controller.PreviewPageControllerProvider
import ru.jalsania.stolichki.ui.catalog.details.adapter.DiscountHintAdapter
import ru.jalsania.stolichki.ui.catalog.details.builder.ProductDetailsViewBuilder
import ru.jalsania.stolichki.ui.common.Paging3ListAdapter
import ru.jalsania.stolichki.ui.main.promotionBanner.controller.PromotionControllerProvider
import ru.jalsania.stolichki.ui.products.builder.SearchProductsViewBuilder
import ru.jalsania.stolichki.ui.products.v2.adapter.product.ProductTileV2AdapterDelegate
import ru.surfstudio.android.easyadapter.EasyAdapter

/**
 * The product card (screen keys "product_fragment_screen" and
 * "cart_product_details_info_fragment_screen"): pictures, name, prices of the chosen count type,
 * the cart counter, the description and the card's rows. Its views are bound by the helper binders
 * of this package, its clicks by ProductDetailsInfoClickListener and its results by
 * ProductDetailsTabsListener.
 */
class ProductDetailsInfoFragment : BaseFlowFragment(R.layout.fragment_product_details_info) {

    /**
     * Set in setupComponent by AndroidSupportInjection. It is unset before that, and reading a
     * lateinit too early throws.
     */
    @Inject
    lateinit var viewModelFactory: ProductDetailsInfoViewModel_AssistedFactory

    @Inject
    lateinit var searchProductsViewBuilder: SearchProductsViewBuilder

    @Inject
    lateinit var productDetailsViewBuilder: ProductDetailsViewBuilder

    internal val vb by viewBinding(FragmentProductDetailsInfoBinding::bind)

    /**
     * LazyThreadSafetyMode.NONE does no locking. ViewModelProvider keeps one instance in the
     * fragment's store, so a new view gets the same view model and state.
     */
    internal val viewModel: ProductDetailsInfoViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this, AssistedViewModelFactory(this))[ProductDetailsInfoViewModel::class.java]
    }

    /**
     * The player of the video pages; made with the view, released with it.
     */
    internal var player: ExoPlayer? = null
    /**
     * Created from the player in onViewReady and cleared with it in onDestroyView.
     */
    internal var previewPageControllerProvider: PreviewPageControllerProvider? = null
    /**
     * Adapter of previewPager. It outlives each view and is set on every new pager.
     */
    internal val infoAdapter = EasyAdapter()

    /**
     * Similar products (productsAdapter) and the products bought with this one
     * (similarProductsAdapter), as product tiles; made with the view.
     */
    internal var productsAdapter: Paging3ListAdapter? = null
    internal var similarProductsAdapter: Paging3ListAdapter? = null
    /**
     * Adapter of discountsPager, kept across views like infoAdapter.
     */
    internal val discountHintAdapter = DiscountHintAdapter()

    /**
     * The product's promotions: tiles whose tap opens the promotion and whose showing is reported.
     */
    internal lateinit var promotionControllerProvider: PromotionControllerProvider
    /**
     * Adapter of promotionsPager. It is kept across views, while promotionControllerProvider is
     * rebuilt with each one.
     */
    internal val pagerAdapter = EasyAdapter()

    /**
     * The pictures' auto-scroll: a touch on the pager stops it, lifting the finger restarts it.
     */
    internal var autoScrollJob: Job? = null
    internal val autoScrollDelayMs = 7000L

    override fun setupComponent() {
        AndroidSupportInjection.inject(this)
    }

    /**
     * Registers once per fragment rather than per view, with the fragment as lifecycle owner, so
     * results arrive only while it is at least started and the listeners go when it is destroyed.
     * Codes are list positions plus one: the delete key gets 2 and the pharmacy-available key 3,
     * so reordering keys changes which code handles which result.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Results of the sheets this screen opens come back on the activity's manager.
        listOf(
            "product_details_info_auth_require_request_key",
            "product_details_info_delete_product_request_key",
            "product_details_info_pharmacy_available_request_key",
        ).forEachIndexed { index, key ->
            requireActivity().supportFragmentManager.setFragmentResultListener(key, this, ProductDetailsTabsListener(this, index + 1))
        }
    }

    /**
     * Releases the player and drops both references before super, so neither outlives the view.
     * The next onViewReady builds a new pair.
     */
    override fun onDestroyView() {
        player?.release()
        player = null
        previewPageControllerProvider = null
        super.onDestroyView()
    }

    override fun onViewReady(savedInstanceState: Bundle?, destroyedOnce: Boolean) {
        // The player comes first because the preview controller provider is built around it.
        player = ExoPlayer.Builder(requireContext()).build().also {
            previewPageControllerProvider = PreviewPageControllerProvider(it, ImageClickListener(this), ImageZoomListener(this))
        }
        vb.previewPager.adapter = infoAdapter
        vb.previewPager.autoScrollController(JobCancelAction(this), RestartAutoScrollAction(this))
        // Two independent adapters, each with its own delegate and collectors. Building them reads
        // viewLifecycleOwner, which throws if there is no view yet.
        productsAdapter = tileAdapter()
        similarProductsAdapter = tileAdapter()
        vb.layoutProductDetails.similarList.apply {
            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
            adapter = productsAdapter
        }
        vb.layoutProductDetails.buyWithList.apply {
            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
            adapter = similarProductsAdapter
        }
        // Each clickable view here gets its own ProductDetailsInfoClickListener code, and codes 0
        // through 11 are each used once in this method.
        vb.layoutProductDetails.similarCompilationAll.setOnClickListener(ProductDetailsInfoClickListener(this, 7))
        vb.layoutProductDetails.buyWithCompilationAll.setOnClickListener(ProductDetailsInfoClickListener(this, 8))
        vb.layoutProductDetails.discountsPager.adapter = discountHintAdapter
        // Three quarters of the screen width in pixels, multiplied before dividing. For example,
        // 1082 gives 3246 / 4 = 811, where dividing first would give 270 * 3 = 810.
        promotionControllerProvider = PromotionControllerProvider(
            resources.displayMetrics.widthPixels * 3 / 4, PromotionClickListener(this), PromotionViewListener(this)
        )
        vb.layoutProductDetails.promotionsPager.apply {
            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
            adapter = pagerAdapter
        }

        vb.addValueButton.setOnAddValueListener(AddValueListener(this))
        vb.backButton.setOnClickListener(ProductDetailsInfoClickListener(this, 4))
        vb.favoriteIcon.setOnClickListener(ProductDetailsInfoClickListener(this, 2))
        vb.shareButton.setOnClickListener(ProductDetailsInfoClickListener(this, 3))
        vb.layoutProductDetails.articleRow.valueView.setOnClickListener(ProductDetailsInfoClickListener(this, 0))
        vb.layoutProductDetails.brandRow.root.setOnClickListener(ProductDetailsInfoClickListener(this, 9))
        vb.layoutProductDetails.substanceRow.root.setOnClickListener(ProductDetailsInfoClickListener(this, 10))
        vb.layoutProductDetails.addToMedkitView.setOnClickListener(ProductDetailsInfoClickListener(this, 1))
        with(vb.layoutProductDetails.partButtons) {
            productUnitButton.setOnClickListener(ProductDetailsInfoClickListener(this@ProductDetailsInfoFragment, 5))
            productBadButton.setOnClickListener(ProductDetailsInfoClickListener(this@ProductDetailsInfoFragment, 6))
            secondButton.setOnClickListener(ProductDetailsInfoClickListener(this@ProductDetailsInfoFragment, 11))
        }
        // A fresh Ref.BooleanRef starts false and lives only with this view, so the description
        // toggle starts over when the view is recreated.
        vb.layoutProductDetails.productDescriptionButton.setOnClickListener(
            DescriptionToggleListener(Ref.BooleanRef(), vb, this)
        )

        // Bound after every adapter, the player and promotionControllerProvider are assigned
        // above. promotionControllerProvider is lateinit and throws if read before that.
        with(viewModel.state) {
            bindProperty(this@ProductDetailsInfoFragment, loadingState, LoadingStateViewListener(this@ProductDetailsInfoFragment))
            bindProperty(this@ProductDetailsInfoFragment, productProperty, ProductWrapperBinder(this@ProductDetailsInfoFragment))
            bindProperty(this@ProductDetailsInfoFragment, items, ProductImagesBinder(this@ProductDetailsInfoFragment))
            bindProperty(this@ProductDetailsInfoFragment, titleProperty, CityBinder(this@ProductDetailsInfoFragment))
            bindProperty(this@ProductDetailsInfoFragment, productCountTypeProperty, ProductCountTypeBinder(this@ProductDetailsInfoFragment))
            bindProperty(this@ProductDetailsInfoFragment, productTypesProperty, ProductTypesBinder(this@ProductDetailsInfoFragment))
            bindProperty(this@ProductDetailsInfoFragment, delay, VideoPositionBinder(this@ProductDetailsInfoFragment))
            bindProperty(this@ProductDetailsInfoFragment, progress, PlaybackSpeedListener(this@ProductDetailsInfoFragment))
            bindProperty(this@ProductDetailsInfoFragment, imageProperty, SimilarProductsPagingListener(this@ProductDetailsInfoFragment))
            bindProperty(this@ProductDetailsInfoFragment, errorProperty, BuyWithPagingListener(this@ProductDetailsInfoFragment))
            bindProperty(this@ProductDetailsInfoFragment, visibleProperty, SimilarCompilationVisibilityListener(this@ProductDetailsInfoFragment))
            bindProperty(this@ProductDetailsInfoFragment, loadingProperty, BuyWithCompilationVisibilityListener(this@ProductDetailsInfoFragment))
            bindProperty(this@ProductDetailsInfoFragment, extraItems, SimilarProductsListListener(this@ProductDetailsInfoFragment))
        }

        // One handler per view. receiveAsFlow gives each event to one collector once, so an event
        // handled by an old view is not replayed.
        val handler = ProductDetailsInfoEventHandler(this)
        viewModel.eventChannel.receiveAsFlow().observeEvents(this) { handler(it) }
    }

    /**
     * Cancels the running loop before launching the next, so at most one auto-scroll runs. The job
     * is in the view's lifecycle scope and ends with the view.
     */
    internal fun restartAutoScroll() {
        autoScrollJob?.cancel()
        autoScrollJob = viewLifecycleOwner.lifecycleScope.launch { autoScroll(this@ProductDetailsInfoFragment) }
    }

    /**
     * A tile list whose taps open the product, toggle its favourite, show its type hint and change
     * its count in the cart, as long as the view lives.
     */
    @Suppress("UNCHECKED_CAST")
    private fun tileAdapter(): Paging3ListAdapter {
        // Each call makes a new delegate and starts four collectors in the view's lifecycle scope,
        // which stop when the view is destroyed.
        val delegate = ProductTileV2AdapterDelegate({}, false)
        with(viewLifecycleOwner.lifecycleScope) {
            launch { delegate.observeViewData(this@ProductDetailsInfoFragment) }
            launch { delegate.observeDetailFlow(this@ProductDetailsInfoFragment) }
            launch { delegate.observeHintType(this@ProductDetailsInfoFragment) }
            launch { collectProductCountChanges(delegate, this@ProductDetailsInfoFragment) }
        }
        // Generic types are erased, so the cast to the builder's ListItemModel delegate type is
        // not checked when it runs.
        return Paging3ListAdapter.Builder()
            .addDelegate(delegate as IAdapterDelegate<BaseViewHolder<ListItemModel>, ListItemModel>)
            .build()
    }

    companion object
}
