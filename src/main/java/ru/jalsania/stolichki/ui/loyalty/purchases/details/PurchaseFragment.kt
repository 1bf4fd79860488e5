/*
 * Shows the details of one purchase as a list driven by `PurchaseViewModel` LiveData. The view
 * model is built by a hand-written `ViewModelProvider.Factory` from the fragment arguments and the
 * providers held by the injected factory, so `inject()` must run before `viewModel` is first read.
 * Row callbacks from `controllerProvider` come back into this fragment to open the pharmacy map,
 * dial a number, navigate to product details or toggle a favorite. Removing a favorite goes
 * through a view event and a confirmation dialog. Adding one subscribes here but stores the
 * disposable in the view model.
 */
package ru.jalsania.stolichki.ui.loyalty.purchases.details

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import by.kirich1409.viewbindingdelegate.viewBinding

import com.google.android.material.snackbar.Snackbar

import dagger.android.support.AndroidSupportInjection

import io.reactivex.schedulers.Schedulers

import java.util.concurrent.TimeUnit

import javax.inject.Inject

import kotlin.LazyThreadSafetyMode
import kotlin.Pair

import ru.jalsania.core.model.events.ViewEvent
import ru.jalsania.core.ui.fragment.BaseChildFragment
import ru.jalsania.core.viewmodel.BaseViewModel
import ru.jalsania.medkit.ui.meds.ActionClickListener
import ru.jalsania.model.domain.pharmacy.vo.PharmacyVO
import ru.jalsania.model.domain.product.vo.ProductVO
import ru.jalsania.stolichki.R
import ru.jalsania.stolichki.common.navigator.TransitionData
import ru.jalsania.stolichki.common.navigator.fragment.Router
import ru.jalsania.stolichki.databinding.FragmentPurchaseBinding
import ru.jalsania.stolichki.ui.catalog.details.ProductDetailsInfoScreen
import ru.jalsania.stolichki.ui.loyalty.purchases.builder.PurchaseViewBuilder
import ru.jalsania.stolichki.ui.loyalty.purchases.details.adapter.PurchaseDetailsControllerProvider
import ru.jalsania.stolichki.ui.loyalty.purchases.details.adapter.data.PurchaseDetailsData
import ru.jalsania.stolichki.utils.AndroidUtils
import ru.surfstudio.android.easyadapter.EasyAdapter
import ru.surfstudio.android.easyadapter.ItemList

/** Экран информации о покупке. */
class PurchaseFragment :
    BaseChildFragment(
        R.layout.fragment_purchase,
    ) {

    /**
     * Only its provider fields are read, and each is unwrapped with `get()` when the view model is
     * created.
     */
    @Inject
    lateinit var viewModelFactory: PurchaseViewModel_AssistedFactory

    @Inject
    lateinit var mPurchaseViewBuilder: PurchaseViewBuilder

    /**
     * `NONE` skips locking because this is only touched from the main thread. `ViewModelProvider`
     * reuses an instance already stored for this fragment, so `create` runs only when none exists.
     * `requireArguments()` throws if the fragment has no arguments.
     */
    override val viewModel: PurchaseViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this,
            object : ViewModelProvider.Factory {
                // The cast is unchecked because `create` builds a `PurchaseViewModel` whatever
                // `modelClass` is asked for. Here the class asked for is `PurchaseViewModel`.
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    val factory = viewModelFactory
                    return PurchaseViewModel(
                        requireArguments(),
                        factory.resourcesManager.get(),
                        factory.loyaltyPurchasesInteractor.get(),
                        factory.favoriteProductInteractor.get(),
                        factory.pharmacyInteractor.get(),
                        factory.schedulerProvider.get(),
                        factory.localNavigationHolder.get(),
                    ) as T
                }
            },
        ).get(PurchaseViewModel::class.java)
    }

    /**
     * Created with the fragment rather than its view, so the same adapter is attached again to
     * each new `RecyclerView` in `onViewCreated`.
     */
    private val adapter: EasyAdapter = EasyAdapter()
    /**
     * Bound method references, so every row action calls into this fragment instance.
     */
    private val controllerProvider: PurchaseDetailsControllerProvider = PurchaseDetailsControllerProvider(
        this::showDialogWithSelectedPharmacy,
        this::callNumber,
        this::showProductDetails,
        this::toggleFavoriteProduct,
    )

    /**
     * The binding exists only between view creation and destruction, so it must not be read
     * outside that window.
     */
    val vb: FragmentPurchaseBinding by viewBinding(FragmentPurchaseBinding::bind)

    override fun onResume() {
        super.onResume()
        if (adapter != null) {
            vb.itemsList.post(null)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val layoutManager = LinearLayoutManager(context)

        with(vb) {
            backButton.setOnClickListener(MainTabsClickListener(this@PurchaseFragment))

            // Lets the `RecyclerView` keep its saved state, such as the scroll position, with the
            // view hierarchy.
            itemsList.isSaveEnabled = true
            itemsList.layoutManager = layoutManager
            itemsList.adapter = adapter
        }

        // Each emission replaces the whole list, and `addAll` pairs every data item with the same
        // controller provider.
        viewModel.productsLiveData.observe(viewLifecycleOwner, { productsData ->
            adapter.setItems(ItemList().apply { addAll(productsData, controllerProvider) })
        })

        viewModel.loadingLiveData.observe(viewLifecycleOwner, { isLoading ->
            vb.progressBar.isVisible = isLoading
        })

        // `first` acts as a one-shot flag. A new observer receives the current value when the view
        // is recreated, so the value is reset to `false` below and a stored `true` does not open
        // the map a second time.
        viewModel.selectedPharmacyLiveData.observe(viewLifecycleOwner, { selectedPharmacy ->
            if (selectedPharmacy.first) {
                val pharmacy = selectedPharmacy.second

                val bundle = Bundle()
                // Repacks the purchase pharmacy fields into a `PharmacyVO` parcelable for the map
                // screen opened next.
                bundle.putParcelable("ExtraData.Pharmacy.Data", PharmacyVO(
                    pharmacyId = pharmacy.pharmacyId,
                    name      = pharmacy.pharmacyName,
                    address   = pharmacy.address,
                    coordinates = pharmacy.coordinates,
                ))

                mPurchaseViewBuilder.showWithArgs(requireActivity(), SELECTED_PHARMACY_MAP_SCREEN, bundle)

                viewModel.selectedPharmacyLiveData.value = Pair(false, pharmacy)
            }
        })
    }

    /**
     * `MessageEvent` carries a string resource id, which is resolved here. Unmatched events fall
     * through to the base class.
     */
    override fun handleViewEvent(viewEvent: ViewEvent) {
        when (viewEvent) {
            is BaseViewModel.MessageEvent -> showErrorMessage(getString(viewEvent.message))
            is RemoveFromFavoriteEvent -> showRemoveFromFavoriteConfirmDialog(viewEvent.productId, viewEvent.name, viewEvent.count)
            else -> super.handleViewEvent(viewEvent)
        }
    }

    override fun inject() {
        AndroidSupportInjection.inject(this)
    }

    /** Loads the purchase pharmacy and hands it to the view model to show it on the map. */
    private fun showDialogWithSelectedPharmacy() {
        // The view model's subscription belongs to its disposables, so it is disposed with the
        // view model rather than with this view.
        viewModel.showDialogWithSelectedPharmacy(viewModel.purchaseId)
    }

    /**
     * `ACTION_DIAL` opens the dialer with the number filled in and places no call, so no call
     * permission is needed.
     */
    private fun callNumber(number: String) {
        val intent = Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", number, null))
        requireContext().startActivity(intent)
    }

    /**
     * Finds the tapped product among the current list items by id, looking only at product rows.
     * It then navigates on the main-tabs Cicerone router, passing the row price as `minPrice` and
     * an empty string as the second argument of `Params`.
     */
    private fun showProductDetails(productId: Long) {
        val model = viewModel
        val product = model.productsLiveData.value
            ?.filterIsInstance<PurchaseDetailsData.PurchaseDetailsProductData>()
            ?.firstOrNull { it.id == productId } as PurchaseDetailsData.PurchaseDetailsProductData

        val router = model.mLocalNavigationHolder.getCicerone("LocalNavigation.MainTabs").router as Router
        val productVO = ProductVO(
            id       = product.id,
            name     = product.name,
            minPrice = product.price,
            imageUrl = product.imageUrl,
        )
        val bundle = bundleOf("product_details_arg_params" to ProductDetailsInfoScreen.Params(productVO, ""))
        router.navigateTo("product_fragment_screen", TransitionData(bundle))
    }

    /**
     * If the product is already a favorite, posts an event that leads to the confirmation dialog.
     * Otherwise it adds the product after a 300 ms delay, working on the thread executor and
     * delivering results on the post-execution scheduler. The loading flag is raised on subscribe,
     * and the result is handed to `PurchaseDetailsToggleAction`.
     */
    private fun toggleFavoriteProduct(productId: Long, count: Int) {
        val model = viewModel
        val product = model.productsLiveData.value
            ?.filterIsInstance<PurchaseDetailsData.PurchaseDetailsProductData>()
            ?.first { it.id == productId } as PurchaseDetailsData.PurchaseDetailsProductData

        if (product.isFavorite) {
            BaseViewModel.postEvent(model.eventLiveData, RemoveFromFavoriteEvent(productId, product.name, count))
        } else {
            val schedulerProvider = model.schedulerProvider
            val observer = model.favoriteProductInteractor.addFavoriteProduct(productId)
                .delay(300, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.from(schedulerProvider.threadExecutor))
                .observeOn(schedulerProvider.postExecutionThread.scheduler)
                .doOnSubscribe(Function1Consumer(7) { model.loadingLiveData.value = true })
                .doOnTerminate(ViewModelLoadingResetAction(model, 2))
                .subscribe(
                    PurchaseDetailsToggleAction(model, count, product, 1),
                    Function1Consumer(8),
                )
            // Stored in the view model's disposables, so the request outlives this view and is
            // disposed along with the view model.
            model.disposables.add(observer)
        }
    }

    private fun showErrorMessage(message: String) {
        val snackBar = Snackbar.make(requireView(), message, Snackbar.LENGTH_LONG)
        // Offsets the snackbar by the root view's bottom padding.
        snackBar.view.translationY = requireView().paddingBottom.toFloat()
        snackBar.show()
    }

    /**
     * The positive button only cancels, while the negative button performs the removal through
     * `FavoriteRemoveClickListener`.
     */
    private fun showRemoveFromFavoriteConfirmDialog(productId: Long, name: String, count: Int) {
        AndroidUtils.createAlertDialog(
            context           = requireContext(),
            style             = R.style.AlertDialogStyle,
            title             = getString(R.string.alert_dialog_remove_from_favorite_title),
            message           = String.format(getString(R.string.alert_dialog_remove_from_favorite_description), name),
            positiveButtonTitle   = getString(R.string.common_cancel),
            negativeButtonTitle   = getString(R.string.buy_list_remove_from_favorite_button_name),
            positiveClickListener = ActionClickListener(10),
            negativeClickListener = FavoriteRemoveClickListener(this, productId, count),
        ).apply {
            show()
            // `getButton` returns buttons only after `show()` has created them, which is why the
            // red colour is set after showing the dialog.
            getButton(AlertDialog.BUTTON_NEGATIVE)?.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorRed))
        }
    }

    companion object {
        /**
         * Screen key passed to `PurchaseViewBuilder.showWithArgs` to open the map with the
         * selected pharmacy.
         */
        private const val SELECTED_PHARMACY_MAP_SCREEN = "purchase_selected_pharmacy_map_screen"
    }
}
