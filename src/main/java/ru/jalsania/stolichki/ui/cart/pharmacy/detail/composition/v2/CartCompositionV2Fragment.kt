/*
 * Shows a pharmacy cart's composition as a pull-to-refresh list and passes view-model events on to
 * the screen. The view model is built lazily through CartCompositionV2ViewModelFactory, which
 * reads the injected viewModelFactory, so injection must finish before viewModel is first read.
 * onViewReady sets up the RecyclerView, refresh, clicks and event stream, then binds loading state
 * and items from the view model's state. Empty-parts info is sent through the activity's fragment
 * manager under PHARMACY_CART_PARTS_REQUEST_KEY, the same key this fragment listens on from
 * onCreate. Resume and pause notify the first MainTabsListener found among the activity's
 * fragments.
 */
package ru.jalsania.stolichki.ui.cart.pharmacy.detail.composition.v2

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.viewBinding
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject
import kotlinx.coroutines.flow.receiveAsFlow
import ru.jalsania.core.base.BaseFlowFragment
import ru.jalsania.core.base.properties.bindAdapter
import ru.jalsania.core.base.properties.bindProperty
import ru.jalsania.core.base.properties.observeEvents
import ru.jalsania.stolichki.R
import ru.jalsania.stolichki.databinding.FragmentCartCompositionV2Binding
import ru.jalsania.stolichki.ui.cart.pharmacy.detail.composition.controller.CartCompositionControllerProvider
import ru.jalsania.stolichki.ui.common.RootViewListener
import ru.jalsania.stolichki.ui.tabs.MainTabsListener
import ru.jalsania.stolichki.utils.AndroidUtils
import ru.surfstudio.android.easyadapter.EasyAdapter

class CartCompositionV2Fragment : BaseFlowFragment(R.layout.fragment_cart_composition_v2) {
    @Inject
    lateinit var viewModelFactory: CartCompositionV2ViewModel_AssistedFactory

    /**
     * NONE mode skips locking, so this must only be read on the main thread; the first read
     * creates or fetches the model from the fragment's ViewModelStore.
     */
    val viewModel: CartCompositionV2ViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this, CartCompositionV2ViewModelFactory(this)).get(CartCompositionV2ViewModel::class.java)
    }
    /**
     * Lives as long as the fragment, not its view, which is why onDestroyView detaches it from the
     * RecyclerView.
     */
    private val adapter = EasyAdapter()
    private val controllerProvider = CartCompositionControllerProvider()

    var rootViewListener: RootViewListener? = null
    private val vb: FragmentCartCompositionV2Binding by viewBinding(FragmentCartCompositionV2Binding::bind)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With this fragment as lifecycle owner, the listener is removed when the fragment is
        // destroyed, and a later registration under the same key on this manager replaces it.
        requireActivity().supportFragmentManager.setFragmentResultListener(
            PHARMACY_CART_PARTS_REQUEST_KEY,
            this,
            CartCompositionV2Listener(this),
        )
    }

    override fun onViewReady(savedInstanceState: Bundle?, isRestored: Boolean) {
        with(vb.recyclerView) {
            layoutManager = LinearLayoutManager(context)
            // With no animator, list updates pushed by bindAdapter show without change animations.
            itemAnimator = null
            adapter = this@CartCompositionV2Fragment.adapter
            overScrollMode = View.OVER_SCROLL_NEVER
        }
        vb.swipeRefreshLayout.setColorSchemeColors(
            ContextCompat.getColor(vb.swipeRefreshLayout.context, R.color.colorPrimary)
        )
        vb.swipeRefreshLayout.setOnRefreshListener(CartCompositionV2Listener(viewModel))
        vb.textView.setOnClickListener(CartCompositionV2ClickListener(this, 0))
        vb.imageButton.setOnClickListener(CartCompositionV2ClickListener(this, 1))

        // receiveAsFlow reads a channel, so each event goes to one collector only and is not
        // replayed to later collectors.
        viewModel.events.receiveAsFlow().observeEvents(this) { event ->
            when (event) {
                is CartCompositionEvent.SendIsEmptyPartsInfoEvent -> {
                    val bundle = bundleOf(
                        PHARMACY_CART_PARTS_BUNDLE_KEY to event.isEmptyParts
                    )
                    // The manager keeps this result until a listener for the key is at least
                    // started, and a newer result under the same key replaces one that has not
                    // been delivered yet.
                    requireActivity().supportFragmentManager.setFragmentResult(PHARMACY_CART_PARTS_REQUEST_KEY, bundle)
                }
                is CartCompositionEvent.ShowForceSelectPharmacyDialog ->
                    AndroidUtils.showAlertDialog(
                        requireContext(),
                        R.style.AppDialogTheme,
                        requireContext().getString(R.string.force_select_pharmacy_title),
                        requireContext().getString(R.string.force_select_pharmacy_message),
                        requireContext().getString(R.string.go_to_pharmacy),
                        requireContext().getString(R.string.cancel),
                        CartCompositionV2DialogListener(this, 0),
                        CartCompositionV2DialogListener(this, 2)
                    ).show()
                is CartCompositionEvent.ShowForceSelectPharmacyBadPartsDialog ->
                    AndroidUtils.showAlertDialog(
                        requireContext(),
                        R.style.AppDialogTheme,
                        requireContext().getString(R.string.force_select_pharmacy_title),
                        requireContext().getString(R.string.force_select_pharmacy_another_message),
                        requireContext().getString(R.string.go_to_pharmacy),
                        requireContext().getString(R.string.cancel),
                        CartCompositionV2DialogListener(this, 1),
                        CartCompositionV2DialogListener(this, 3)
                    ).show()
            }
        }

        with(viewModel.state) {
            bindProperty(loadingState) { state ->
                vb.swipeRefreshLayout.isRefreshing = false
                vb.loadingView.applyLoadingState(state)
            }
            bindAdapter(items, adapter, controllerProvider)
        }
    }

    override fun setupComponent() {
        AndroidSupportInjection.inject(this)
    }

    override fun getView(): View? {
        if (rootViewListener != null) {
            rootViewListener!!.getView()
        }
        return super.getView()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        (parentFragment as? RootViewListener)?.let {
            rootViewListener = it
        }
    }

    override fun onDetach() {
        super.onDetach()
        rootViewListener = null
    }

    override fun onResume() {
        super.onResume()

        // firstOrNull gives null when no such fragment exists, and the safe call then skips the
        // notification.
        requireActivity().supportFragmentManager
            .fragments.filterIsInstance<MainTabsListener>().firstOrNull()?.onCitySelected()
    }

    override fun onPause() {
        // Notified before super.onPause, so the call happens while the fragment is still resumed.
        requireActivity().supportFragmentManager
            .fragments.filterIsInstance<MainTabsListener>().firstOrNull()?.onPharmaciesOpened()

        super.onPause()
    }

    override fun onDestroyView() {
        // Runs before super so the binding can still be reached, and it drops the view's hold on
        // the longer-lived adapter.
        vb.recyclerView.adapter = null
        super.onDestroyView()
    }

    companion object {
        /**
         * Used by both sender and listener on the activity's fragment manager, so both sides must
         * use this exact key.
         */
        const val PHARMACY_CART_PARTS_REQUEST_KEY = "pharmacy_cart_parts_request_key"
        /**
         * Carries event.isEmptyParts inside the result bundle.
         */
        const val PHARMACY_CART_PARTS_BUNDLE_KEY = "pharmacy_cart_parts_bundle_key"
    }
}
