/*
 * Shows a bottom-sheet dialog with three sort options for favorite products. Each tap asks the
 * ViewModel to apply a sort type. The ViewModel answers with an event on its channel, and the
 * fragment posts that event's bundle as a fragment result and dismisses itself. The sort type in
 * the ViewModel state decides which option is checked. The ViewModel is built lazily by a factory
 * that reads the injected viewModelFactory, so injection must happen before viewModel is first
 * used.
 */
package ru.jalsania.stolichki.ui.sorting_favorite

import android.os.Bundle
import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.ViewModelProvider
import by.kirich1409.viewbindingdelegate.viewBinding
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject
import kotlin.LazyThreadSafetyMode
import kotlinx.coroutines.flow.receiveAsFlow
import ru.jalsania.core.base.BaseFlowBottomSheetDialogFragment
import ru.jalsania.core.base.properties.bindProperty
import ru.jalsania.core.base.properties.observeEvents
import ru.jalsania.model.domain.product.FavoriteProductSortType
import ru.jalsania.stolichki.R
import ru.jalsania.stolichki.databinding.FragmentSortFavoriteBinding

@StabilityInferred(parameters = 0)
class SortingFavoriteFragment :
    BaseFlowBottomSheetDialogFragment(R.layout.fragment_sort_favorite) {

    /**
     * The lazy delegate has no synchronization, so viewModel must only be first touched from the
     * main thread.
     */
    val viewModel: SortingFavoriteViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this, SortingFavoriteViewModelFactory(fragment = this))
            .get(SortingFavoriteViewModel::class.java)
    }
    private val vb: FragmentSortFavoriteBinding by viewBinding(FragmentSortFavoriteBinding::bind)

    @Inject
    lateinit var viewModelFactory: SortingFavoriteViewModel_AssistedFactory

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.AppBottomSheetDialog)
    }

    override fun setupComponent() {
        AndroidSupportInjection.inject(this)
    }

    override fun onViewReady(
        savedInstanceState: Bundle?,
        isRestored: Boolean
    ) {
        // This mapping must match updateCheckedState, or the checkmark will not follow the tap.
        // The first option is ALPHABET_DESC, the second is ALPHABET_ASC and the third is
        // CREATED_AT_DESC.
        vb.thirdOption.setOnClickListener {
            viewModel.applySorting(FavoriteProductSortType.CREATED_AT_DESC)
        }
        vb.secondOption.setOnClickListener {
            viewModel.applySorting(FavoriteProductSortType.ALPHABET_ASC)
        }
        vb.firstOption.setOnClickListener {
            viewModel.applySorting(FavoriteProductSortType.ALPHABET_DESC)
        }
        viewModel.eventChannel.receiveAsFlow().observeEvents(
            fragment = this@SortingFavoriteFragment,
            action = { event ->
                when (event) {
                    is SortingFavoriteEvent.ApplySortEvent -> {
                        // The result is posted on the activity's fragment manager, not this
                        // fragment's. The listener must therefore be registered there, under the
                        // request key carried in Params.
                        requireActivity().supportFragmentManager
                            .setFragmentResult(event.requestKey, event.resultBundle)
                        dismiss()
                    }
                }
            }
        )
        bindProperty(viewModel.state.sortingType) { sortingType ->
            updateCheckedState(sortingType)
        }
    }

    fun updateCheckedState(sortingType: FavoriteProductSortType) {
        // All three options are cleared first so that at most one stays checked. Any sort type
        // outside the three cases leaves none checked.
        vb.run {
            thirdOption.isChecked = false
            secondOption.isChecked = false
            firstOption.isChecked = false
        }
        when (sortingType) {
            FavoriteProductSortType.CREATED_AT_DESC -> vb.thirdOption.isChecked = true
            FavoriteProductSortType.ALPHABET_ASC -> vb.secondOption.isChecked = true
            FavoriteProductSortType.ALPHABET_DESC -> vb.firstOption.isChecked = true
            else -> {}
        }
    }

    companion object
}
