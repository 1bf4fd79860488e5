/*
 * Shows a bottom-sheet hint for one product type. setupComponent runs injection, which supplies
 * the factory. The view model is built lazily, its productType is set from the
 * "product_type_params" argument, and onViewReady binds that property to the two text views.
 */
package ru.jalsania.stolichki.ui.products.v2.dialogs.hint

import android.os.Bundle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import by.kirich1409.viewbindingdelegate.viewBinding
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject
import ru.jalsania.core.base.BaseFlowBottomSheetDialogFragment
import ru.jalsania.core.base.properties.bindProperty
import ru.jalsania.stolichki.R
import ru.jalsania.stolichki.databinding.DialogFragmentProductTypeBinding

class ProductTypeDialogFragment :
    BaseFlowBottomSheetDialogFragment(R.layout.dialog_fragment_product_type) {

    @Inject
    lateinit var viewModelFactory: ProductTypeViewModel_AssistedFactory

    /**
     * The unsynchronised lazy is first read in onViewReady, after injection has set
     * viewModelFactory. ViewModelProvider returns a stored instance when one exists, so this
     * factory, and the seeding from arguments, runs only when no model is stored yet.
     */
    private val viewModel: ProductTypeViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                val factory = viewModelFactory
                val args = requireArguments()
                val dispatchersProvider = factory.dispatchersProvider.get()
                val model = ProductTypeViewModel(ProductTypeState(), dispatchersProvider)
                // Seed the state with the product type passed in the arguments
                val params = args.getParcelable<ProductTypeScreen.Params>("product_type_params")!!
                model.state.productType.set(params.productType)
                return model as T
            }
        })[ProductTypeViewModel::class.java]
    }

    private val vb by viewBinding(DialogFragmentProductTypeBinding::bind)

    override fun setupComponent() {
        AndroidSupportInjection.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.Theme_App_BottomSheetDialog)
    }

    override fun onViewReady(savedInstanceState: Bundle?, isRestored: Boolean) {
        with(vb) {
            // Tapping the title closes the sheet.
            titleText.setOnClickListener { dismiss() }
        }
        // The title resource goes into secondOptionText and the description into firstOptionText,
        // and both are set again each time productType changes.
        bindProperty(viewModel.state.productType) {
            vb.secondOptionText.text = requireContext().getString(it.titleRes)
            vb.firstOptionText.text = requireContext().getString(it.descriptionRes)
        }
    }

    companion object
}
