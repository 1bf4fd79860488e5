/*
 * Shows a bottom-sheet dialog that lists recent pharmacies and lets the user pick one. The view
 * model comes from an assisted factory fed with the fragment arguments, and its observable items
 * list is bound to an EasyAdapter through a controller provider. That provider's first callback
 * rewrites the list so that only the tapped pharmacy is selected, and its second passes the tapped
 * pharmacy and the current list to selectFavorite. Taps on the icon, footer and title are sent to
 * the view model as actions. Navigation events come back as a fragment result posted on the
 * activity, and then the dialog closes.
 */
package ru.jalsania.stolichki.ui.cart.modal

import android.content.res.Resources
import android.os.Bundle
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject
import kotlinx.coroutines.launch
import ru.jalsania.core.base.BaseFlowBottomSheetDialogFragment
import ru.jalsania.core.base.properties.bindAdapter
import ru.jalsania.stolichki.R
import ru.jalsania.stolichki.databinding.PharmaciesCartRecentFragmentBinding
import ru.jalsania.stolichki.ui.cart.modal.adapter.PharmacyCartRecentControllerProvider
import ru.jalsania.stolichki.ui.cart.modal.data.PharmacyRecentData
import ru.surfstudio.android.easyadapter.EasyAdapter

class PharmaciesCartRecentFragment : BaseFlowBottomSheetDialogFragment(R.layout.pharmacies_cart_recent_fragment) {

    /**
     * Filled by setupComponent, and it must be set before viewModel is first read, or the lateinit
     * access throws.
     */
    @Inject
    lateinit var viewModelFactory: PharmacyCartRecentDialogViewModel_AssistedFactory

    // The view model is built by the assisted factory with the fragment arguments
    val viewModel: PharmacyCartRecentDialogViewModel by lazy(LazyThreadSafetyMode.NONE) {
        // Ignores modelClass and always builds the view model from requireArguments();
        // ViewModelProvider calls it only when the fragment's ViewModelStore has no instance yet.
        val factory = object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                viewModelFactory.create(requireArguments()) as T
        }
        ViewModelProvider(this, factory)[PharmacyCartRecentDialogViewModel::class.java]
    }
    /**
     * Reading state creates the view model on first access.
     */
    private val state: PharmaciesCartRecentState
        get() = viewModel.state

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style is set here because it must be in place before the dialog is created.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.Theme_Dialog)
    }

    override fun onStart() {
        super.onStart()
        // If the dialog or Material's bottom-sheet container is missing, the sizing is skipped.
        dialog?.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)?.let { view ->
            val behavior = BottomSheetBehavior.from(view)
            // For example, a 2000 px tall display gives 2000 × 0.90 = 1800 px.
            val initialHeight = (Resources.getSystem().displayMetrics.heightPixels * DIALOG_INITIAL_HEIGHT_PERCENT).toInt()
            view.layoutParams.height = initialHeight
            // Peek height equals the sheet height, and the sheet then opens fully expanded.
            behavior.peekHeight = initialHeight
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
            val bottomSheetCallback = object : BottomSheetBehavior.BottomSheetCallback() {
                override fun onStateChanged(bottomSheet: View, newState: Int) = Unit

                override fun onSlide(bottomSheet: View, slideOffset: Float) = Unit
            }
            behavior.addBottomSheetCallback(bottomSheetCallback)
        }
    }

    private val vb: PharmaciesCartRecentFragmentBinding by viewBinding(PharmaciesCartRecentFragmentBinding::bind)
    val adapter = EasyAdapter()
    /**
     * Built once, when bindAdapter reads it; the callbacks read state at tap time, not at build
     * time.
     */
    private val controllerProviderLazy = lazy {
        PharmacyCartRecentControllerProvider(
            { item ->
                val items = state.items.getValue()
                // A null or empty list ignores the tap. With rows for ids 3 and 7, tapping 7 marks
                // 7 selected and 3 unselected, and rows that are not PharmacyItem stay unchanged.
                if (!items.isNullOrEmpty()) {
                    // Mark only the clicked pharmacy as selected
                    state.items.setValue(items.map { data ->
                        when (data) {
                            is PharmacyRecentData.PharmacyItem -> data.copy(
                                isSelected = (data.pharmacy.pharmacyId == item.pharmacyId)
                            )
                            else -> data
                        }
                    })
                }
            },
            { item ->
                state.items.getValue()?.let {
                    // Wraps the tapped pharmacy as unselected and passes it with the current list;
                    // nothing happens if the list is null.
                    viewModel.selectFavorite(PharmacyRecentData.PharmacyItem(item, false), it)
                }
            }
        )
    }

    /**
     * Injection fills viewModelFactory, which the lazy viewModel depends on.
     */
    override fun setupComponent() {
        AndroidSupportInjection.inject(this)
    }

    override fun onViewReady(savedInstanceState: Bundle?, isFirstInit: Boolean) {
        with(vb) {
            recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
            // With no animator, replacing the whole list on each selection redraws rows without
            // change animations.
            recyclerView.itemAnimator = null
            recyclerView.adapter = adapter
            iconView.setOnClickListener {
                viewModel.onAction(PharmacyCartRecentAction.OpenPharmacyScreen)
            }
            // Footer and title both confirm the selection.
            footerView.setOnClickListener {
                viewModel.onAction(PharmacyCartRecentAction.ConfirmSelection)
            }
            titleView.setOnClickListener {
                viewModel.onAction(PharmacyCartRecentAction.ConfirmSelection)
            }
        }
        // Collection runs in the view's lifecycle scope, so it stops when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.eventFlow.collect { event ->
                when (event) {
                    is PharmacyCartRecentDialogEvent.NavigationResult -> {
                        // The result goes to the activity's fragment manager under
                        // event.requestKey, and only after that is the dialog dismissed.
                        requireActivity().supportFragmentManager.setFragmentResult(
                            event.requestKey,
                            event.bundle
                        )
                        dialog?.dismiss()
                    }
                }
            }
        }
        bindAdapter(
            state.items,
            adapter,
            controllerProviderLazy.value
        )
    }

    companion object {
        /**
         * The share of the screen height used as the sheet's height and peek height.
         */
        private const val DIALOG_INITIAL_HEIGHT_PERCENT = 0.90
    }
}
