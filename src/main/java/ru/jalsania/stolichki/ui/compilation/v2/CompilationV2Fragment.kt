/*
 * Shows one compilation of products as a horizontally scrolling list with a title, and hides the
 * whole view when the list is empty. The view model is created from the fragment's arguments, and
 * its loading, title and products state drives the adapter, while its event channel can show an
 * error snackbar. Product controller callbacks send opening, favorite and count actions to the
 * view model, ask for confirmation before removing a favorite or setting a count to zero, and
 * report each product's first view to analytics according to the compilation type. The navigator
 * is attached on start and resume and detached on pause.
 */
package ru.jalsania.stolichki.ui.compilation.v2

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.snackbar.Snackbar
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject
import kotlinx.coroutines.flow.receiveAsFlow
import ru.jalsania.core.base.BaseFlowFragment
import ru.jalsania.core.base.properties.observeEvents
import ru.jalsania.core.base.properties.bind
import ru.jalsania.stolichki.R
import ru.jalsania.stolichki.data.local.entity.v2.CompilationType
import ru.jalsania.stolichki.databinding.FragmentCompilationHorizontalBinding
import ru.jalsania.stolichki.event.OpenProductEvent
import ru.jalsania.stolichki.navigation.FragmentToActivityNavigator
import ru.jalsania.stolichki.ui.compilation.v2.controller.CompilationProductController
import ru.jalsania.stolichki.ui.products.v2.data.ProductData.ProductWithCompilationType
import ru.jalsania.stolichki.utils.AndroidUtils
import ru.jalsania.stolichki.utils.YandexMetricaController
import ru.surfstudio.android.easyadapter.EasyAdapter
import ru.surfstudio.android.easyadapter.ItemList
import ru.terrakok.cicerone.NavigatorHolder

class CompilationV2Fragment :
    BaseFlowFragment(R.layout.fragment_compilation_horizontal) {

    /**
     * Assisted factory that turns the arguments bundle into a CompilationViewModel; it is read
     * only inside the viewModel lazy, so injection must have happened before the view model is
     * first used.
     */
    @Inject
    lateinit var viewModelFactory: CompilationViewModel_AssistedFactory

    @Inject
    lateinit var navigatorHolder: NavigatorHolder

    @Inject
    lateinit var fragmentToActivityNavigator: FragmentToActivityNavigator

    /**
     * NONE skips synchronization, which relies on the first access coming from a single thread,
     * here the fragment's lifecycle and view callbacks.
     */
    private val viewModel by lazy(LazyThreadSafetyMode.NONE) {
        // ViewModelProvider keeps the instance for this fragment, so the factory runs only when no
        // CompilationViewModel exists yet, and missing arguments are replaced by an empty Bundle.
        ViewModelProvider(this, object : ViewModelProvider.Factory {
            // The cast is unchecked because modelClass is ignored and a CompilationViewModel is
            // always returned; this holds only because get asks for that one class.
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                viewModelFactory.create(arguments ?: Bundle()) as T
        }).get(CompilationViewModel::class.java)
    }

    private val vb by viewBinding(FragmentCompilationHorizontalBinding::bind)

    /**
     * Created once per fragment instance, so it outlives each view and is detached in
     * onDestroyView.
     */
    private val adapter = EasyAdapter()
    private val productController = CompilationProductController(
        onProductClick = { productItem: ProductWithCompilationType ->
            viewModel.bus.post(OpenProductEvent(productItem.product))
        },
        onFavoriteClick = { productWithType: ProductWithCompilationType ->
            val product = productWithType.product
            if (product.isFavorite) {
                // The flag passed to toggleFavoriteProduct is the product's current favorite
                // state, true here and false below, and removal happens only through the second
                // dialog callback.
                AndroidUtils.createDialog(
                    requireContext(),
                    R.style.AYAlertDialog,
                    getString(R.string.delete_title),
                    getString(R.string.confirm_delete_product_favorite_dialog_text).format(product.name),
                    getString(R.string.delete),
                    getString(R.string.cancel),
                    { dialog -> dialog.dismiss() },
                    { dialog ->
                        dialog.dismiss()
                        viewModel.toggleFavoriteProduct(product, true)
                    }
                ).apply {
                    show()
                    // The negative button is recolored after show(), because the dialog's buttons
                    // can be null until it is shown, which is also why the call is null-safe.
                    getButton(DialogInterface.BUTTON_NEGATIVE)?.setTextColor(ContextCompat.getColor(requireContext(), R.color.blue))
                }
            } else {
                viewModel.toggleFavoriteProduct(product, false)
            }
        },
        onAddValue = { productWithType: ProductWithCompilationType, count ->
            if (count == 0) {
                AndroidUtils.createDialog(
                    requireContext(),
                    R.style.AYAlertDialog,
                    getString(R.string.delete_title),
                    getString(R.string.confirm_delete_product_dialog_text),
                    getString(R.string.delete),
                    getString(R.string.cancel),
                    { dialog -> dialog.dismiss() },
                    { dialog ->
                        dialog.dismiss()
                        viewModel.updateProductCount(productWithType, count)
                    }
                ).apply {
                    show()
                    getButton(DialogInterface.BUTTON_NEGATIVE)?.setTextColor(ContextCompat.getColor(requireContext(), R.color.blue))
                }
            } else {
                viewModel.updateProductCount(productWithType, count)
            }
        },
        onScrollTouch = { },
        onProductBound = { type: ProductWithCompilationType ->
            val params = viewModel.params
            val yandexMetricaController = viewModel.yandexMetricaController
            val product = type.product
            // Each product's view is reported only once
            if (viewModel.viewedProductIds.add(product.id)) {
                // Every report sends the same pair of values, the product id and the parent
                // screen.
                when (viewModel.compilationType) {
                    CompilationType.UsersChoice() -> yandexMetricaController.reportClientAction(
                        "View_customer_choice",
                        YandexMetricaController.buildJsonParams(listOf(product.id, params.parentScreen.value))
                    )
                    CompilationType.AlwaysHealthy() -> yandexMetricaController.reportClientAction(
                        "View_profit_offers",
                        YandexMetricaController.buildJsonParams(listOf(product.id, params.parentScreen.value))
                    )
                    // For similar-drug compilations only products marked isSimilar are reported,
                    // but the others were already added to viewedProductIds above and will never
                    // be reported.
                    CompilationType.SimilarDrags() -> if (product.isSimilar) {
                        yandexMetricaController.reportClientAction(
                            "View_analog_product",
                            YandexMetricaController.buildJsonParams(listOf(product.id, params.parentScreen.value))
                        )
                    }
                    CompilationType.NewProducts() -> yandexMetricaController.reportClientAction(
                        "View_new_items",
                        YandexMetricaController.buildJsonParams(listOf(product.id, params.parentScreen.value))
                    )
                    else -> {}
                }
            }
        },
    )

    override fun setupComponent() {
        // Fills the injected fields and must run before viewModel is read, since the lazy uses
        // viewModelFactory.
        AndroidSupportInjection.inject(this)
    }

    override fun onDestroyView() {
        // The adapter lives as long as the fragment, so clearing it lets the destroyed view
        // hierarchy be released.
        vb.recyclerView.adapter = null
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()

        navigatorHolder.setNavigator(fragmentToActivityNavigator)
    }

    override fun onResume() {
        super.onResume()
        // It is set again here because onPause removes it, and a pause followed by a resume
        // without a stop never calls onStart again.
        navigatorHolder.setNavigator(fragmentToActivityNavigator)
        // Called on every resume, not only on the first one.
        viewModel.onFragmentResumed()
    }

    override fun onPause() {
        navigatorHolder.removeNavigator()
        super.onPause()
    }

    override fun onViewReady(savedInstanceState: Bundle?, destroyedOnce: Boolean) {
        vb.recyclerView.run {
            layoutManager = LinearLayoutManager(context).apply { orientation = LinearLayoutManager.HORIZONTAL }
            // With no animator, count and favorite updates redraw items in place without change
            // animations.
            itemAnimator = null
            adapter = this@CompilationV2Fragment.adapter
            overScrollMode = View.OVER_SCROLL_NEVER
        }

        viewModel.eventChannel.receiveAsFlow().observeEvents(this) { event ->
            if (event is CompilationEvent.ShowErrorRes) {
                Snackbar.make(
                    requireView(),
                    getString(R.string.error_unknown),
                    Snackbar.LENGTH_SHORT
                ).show()
            }
        }

        with(viewModel.state) {
            // Loading state is bound but has no visible effect here.
            bind(loadingState) { }
            bind(titleRes) { title ->
                if (title != 0) vb.titleView.text = getString(title)
            }
            bind(products) { items ->
                val itemList = ItemList()
                // Every item is rendered through productController, and setItems replaces the
                // whole list on each emission.
                itemList.addAll(items, productController)
                adapter.setItems(itemList)
                // Gone rather than invisible, so an empty compilation takes up no space on the
                // host screen.
                vb.root.visibility = if (items.isNotEmpty()) View.VISIBLE else View.GONE
            }
        }
    }

    companion object
}
