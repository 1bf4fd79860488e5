package ru.jalsania.stolichki.catalog.view

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject
import ru.jalsania.core.ui.adapter.BaseViewHolder
import ru.jalsania.model.domain.product.vo.ProductVO
import ru.jalsania.stolichki.R
import ru.jalsania.stolichki.catalog.view.adapter.CatalogProductsAdapter
import ru.jalsania.stolichki.catalog.viewmodel.CatalogViewModel

/**
 * The older catalog list screen: a product list of one category over [CatalogViewModel], with the
 * cart and favourite handling of its base classes. CatalogNeoFragmentProvider injects it and hands
 * it to FragmentToActivityNavigator.
 */
class CatalogNeoFragment :
    BaseFavouriteProductListFragment<ProductVO, BaseViewHolder<ProductVO>>(R.layout.fragment_catalog) {

    @Inject
    lateinit var viewModelFactory: CatalogViewModel.Factory

    // Built once per fragment from its arguments; the factory ignores modelClass.
    override val viewModel: CatalogViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                viewModelFactory.create(arguments) as T
        })[CatalogViewModel::class.java]
    }

    override val cartViewModel: CatalogViewModel
        get() = viewModel

    override val favouriteViewModel: CatalogViewModel
        get() = viewModel

    // No list is attached before the products arrive, so the change notifications find none.
    override val adapter: CatalogProductsAdapter? = null

    override fun inject() {
        AndroidSupportInjection.inject(this)
    }
}
