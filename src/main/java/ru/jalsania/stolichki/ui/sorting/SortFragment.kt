/*
 * Shows five sort options in a bottom sheet, keeps their checkmarks in step with the view model's
 * SortType, and returns the chosen type through the activity's fragment manager. Each option's
 * click listener reports a choice to the view model, which answers with a SelectedSortingEvent;
 * the fragment then posts the result and dismisses itself.
 */
package ru.jalsania.stolichki.ui.sorting

import android.os.Bundle
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import by.kirich1409.viewbindingdelegate.viewBinding
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject
import ru.jalsania.core.model.events.ViewEvent
import ru.jalsania.core.ui.fragment.BaseBottomSheetFragment
import ru.jalsania.stolichki.R
import ru.jalsania.stolichki.data.local.entity.sorting.SortType
import ru.jalsania.stolichki.databinding.FragmentSortBinding

class SortFragment : BaseBottomSheetFragment(R.layout.fragment_sort) {

    val vb: FragmentSortBinding by viewBinding(FragmentSortBinding::bind)

    companion object

    @Inject
    lateinit var viewModelFactory: SortViewModel.Factory

    // Created through the assisted factory, with the fragment arguments as its bundle
    private val sortViewModel by lazy(LazyThreadSafetyMode.NONE) {
        // The provider calls this factory only when no SortViewModel is stored for this fragment
        // yet, so the arguments are read once per view model lifetime.
        val factory = object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                viewModelFactory.create(arguments) as T
        }
        ViewModelProvider(this, factory).get(SortViewModel::class.java)
    }

    /**
     * Public so SortOptionClickListener can reach it; first access needs viewModelFactory already
     * injected.
     */
    public override val viewModel get() = sortViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style has to be set before the dialog is created to take effect.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.FragmentTransparent)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Tied to the view lifecycle, so a recreated view is re-checked from the current type.
        viewModel.sortTypeLiveData.observe(viewLifecycleOwner, Observer { sortType: SortType ->
            updateSelection(sortType)
        })

        vb.apply {
            // SortOptionClickListener maps 0 to default, 1 and 2 to price ascending and
            // descending, and 3 and 4 to alphabetical ascending and descending.
            sortTypeDefaultCheckedTextView.setOnClickListener(SortOptionClickListener(this@SortFragment, 0))
            sortTypePriceAscCheckedTextView.setOnClickListener(SortOptionClickListener(this@SortFragment, 1))
            sortTypePriceDescCheckedTextView.setOnClickListener(SortOptionClickListener(this@SortFragment, 2))
            sortTypeAlphAscCheckedTextView.setOnClickListener(SortOptionClickListener(this@SortFragment, 3))
            sortTypeAlphDescCheckedTextView.setOnClickListener(SortOptionClickListener(this@SortFragment, 4))
        }
    }

    override fun handleViewEvent(event: ViewEvent) {
        super.handleViewEvent(event)
        if (event is SortViewModel.SelectedSortingEvent) {
            // Only a result listener registered on the activity's fragment manager under
            // event.requestKey receives this bundle.
            requireActivity().supportFragmentManager.setFragmentResult(event.requestKey, event.resultBundle)
            dismiss()
        }
    }

    override fun inject() {
        AndroidSupportInjection.inject(this)
    }

    /**
     * Clears all five options before checking the match, so at most one stays checked; any other
     * type leaves none checked.
     */
    fun updateSelection(sortType: SortType) {
        vb.apply {
            sortTypeDefaultCheckedTextView.isChecked = false
            sortTypeAlphAscCheckedTextView.isChecked = false
            sortTypeAlphDescCheckedTextView.isChecked = false
            sortTypePriceAscCheckedTextView.isChecked = false
            sortTypePriceDescCheckedTextView.isChecked = false
            when (sortType) {
                SortType.DEFAULT -> sortTypeDefaultCheckedTextView.isChecked = true
                SortType.ALPHABET_ASC -> sortTypeAlphAscCheckedTextView.isChecked = true
                SortType.ALPHABET_DESC -> sortTypeAlphDescCheckedTextView.isChecked = true
                SortType.PRICE_ASC -> sortTypePriceAscCheckedTextView.isChecked = true
                SortType.PRICE_DESC -> sortTypePriceDescCheckedTextView.isChecked = true
                else -> {}
            }
        }
    }
}
