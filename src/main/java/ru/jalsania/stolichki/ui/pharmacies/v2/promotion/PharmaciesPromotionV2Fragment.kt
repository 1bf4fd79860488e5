/*
 * Shows the promotions screen: a search field, a horizontal list of filter chips, a filter count
 * badge and a pager filled by PharmaciesPromotionAdapter. onCreate registers result listeners, and
 * onViewReady wires the views to the view model. Chip taps and typed queries go to the view model,
 * its state properties redraw the badge and the chips, and its events open screens through
 * searchPharmaciesViewBuilder. Results from those screens come back through the listeners to
 * viewModel.onFragmentResult.
 */
package ru.jalsania.stolichki.ui.pharmacies.v2.promotion

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.viewBinding
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject
import ru.jalsania.core.base.BaseFlowFragment
import ru.jalsania.core.base.properties.bindProperty
import ru.jalsania.core.base.properties.observeEvents
import ru.jalsania.core.utils.ViewUtils
import ru.jalsania.stolichki.R
import ru.jalsania.stolichki.common.navigator.TransitionData
import ru.jalsania.stolichki.databinding.FragmentPharmaciesSearchWithToolbarBinding
import ru.jalsania.stolichki.ui.compilation.adapter.CompilationHorizontalAdapterDecorator
import ru.jalsania.stolichki.ui.pharmacies.search.builder.SearchPharmaciesViewBuilder
import ru.jalsania.stolichki.ui.pharmacies.v2.PharmacyFilterItemController
import ru.jalsania.stolichki.ui.pharmacies.v2.PharmacyFilterItemView
import ru.jalsania.stolichki.utils.isBlankOrLong
import ru.surfstudio.android.easyadapter.EasyAdapter

/**
 * Акции
 */
class PharmaciesPromotionV2Fragment :
    BaseFlowFragment(R.layout.fragment_pharmacies_search_with_toolbar) {

    companion object

    /**
     * Created lazily without locking, so it must be read on the main thread after setupComponent
     * has filled vmFactory. The factory ignores modelClass and builds from requireArguments(), so
     * arguments must be set. ViewModelProvider keeps the instance in this fragment's store, so the
     * factory runs only when none is stored yet.
     */
    val viewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(
            this,
            object : ViewModelProvider.Factory {
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T =
                    vmFactory.create(requireArguments()) as T
            }
        ).get(PharmaciesPromotionViewModel::class.java)
    }

    internal val vb by viewBinding(FragmentPharmaciesSearchWithToolbarBinding::bind)
    internal val adapter: EasyAdapter = EasyAdapter()
    /**
     * A chip tap maps its filter type to its own selectFilter code, and other types are ignored;
     * the second callback opens city selection; the third calls selectFilter with all three codes
     * in the order 512, 256, 128.
     */
    private val controller = PharmacyFilterItemController(
        { stateId ->
            when (stateId.filterType) {
                PharmacyFilterItemView.FilterType.OPENED_NEAR_HOUR ->
                    viewModel.pharmacyFilterInteractor.selectFilter(256)

                PharmacyFilterItemView.FilterType.TWENTY_FOUR_HOURS ->
                    viewModel.pharmacyFilterInteractor.selectFilter(128)

                PharmacyFilterItemView.FilterType.NEAR_METRO ->
                    viewModel.pharmacyFilterInteractor.selectFilter(512)

                else -> Unit
            }
        },
        {
            viewModel.navigateToCities()
        },
        {
            viewModel.pharmacyFilterInteractor.apply {
                selectFilter(512)
                selectFilter(256)
                selectFilter(128)
            }
        }
    )

    @Inject
    lateinit var vmFactory: PharmaciesPromotionViewModel_AssistedFactory

    @Inject
    lateinit var searchPharmaciesViewBuilder: SearchPharmaciesViewBuilder

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Registered on the activity's fragment manager, not the child one, with this fragment as
        // lifecycle owner, so the library drops the listeners when this fragment is destroyed.
        requireActivity().supportFragmentManager.also {
            it.setFragmentResultListener(
                "pharmacies_promotion_filter_fragment_result",
                this,
                resultListener
            )

            it.setFragmentResultListener(
                "pharmacies_promotion_filter_select_city_result",
                this,
                citySelectResultListener
            )
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onViewReady(savedInstanceState: Bundle?, firstStart: Boolean) {
        vb.pager.apply {
            adapter = PharmaciesPromotionAdapter(
                this@PharmaciesPromotionV2Fragment,
                TransitionData(requireArguments())
            )
            // With swiping off, pages change only from code.
            isUserInputEnabled = false
        }
        vb.resultsList.adapter = adapter
        vb.resultsList.layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)

        // Converts 16dp to pixels for the decorator, which also gets one sixth of it; at a density
        // of 3 that is 48 and 8.
        val padding = ViewUtils.dpToPx(16f)
        vb.resultsList.addItemDecoration(
            CompilationHorizontalAdapterDecorator(
                padding,
                padding / 6
            )
        )

        vb.backButton.setOnClickListener {
            findNavigator().back()
        }

        // The first watcher sets the close icon as the right compound drawable only while there is
        // text, which gives ClearTextTouchListener an icon in the right padding.
        vb.searchInput.apply {
            val clearIcon = ContextCompat.getDrawable(requireContext(), R.drawable.ic_close)

            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    if (!s.isNullOrEmpty())
                        setCompoundDrawablesWithIntrinsicBounds(null, null, clearIcon, null)
                    else
                        setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                }

                override fun afterTextChanged(s: Editable?) {
                }
            })
            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(s: Editable?) {
                    // Search only for an empty query or one longer than two characters
                    val isLengthBufferTransition = s != null && s.isBlankOrLong() &&
                        (s.toString().trim().length > 2 || s.toString().trim().isEmpty())
                    // Trimmed length must be 0 or above 2, and isBlankOrLong must hold: "ab" sends
                    // nothing, and " abc " sends "abc".
                    if (isLengthBufferTransition) {
                        viewModel.setSearchQuery(s.toString().trim())
                    }
                }
            })

            // Releases in the right padding clear the text and are consumed without performClick,
            // which the lint suppression on onViewReady covers.
            setOnTouchListener(ClearTextTouchListener(vb.searchInput))
        }

        // Both buttons use one listener class, given this fragment and a mode constant.
        vb.filterButton.setOnClickListener(PharmaciesPromotionClickListener(this, PharmaciesPromotionClickListener.FILTER))

        vb.clearButton.setOnClickListener(PharmaciesPromotionClickListener(this, PharmaciesPromotionClickListener.SWITCH_SCREENS))

        viewModel.state.let { state ->
            bindProperty(state.intProperty) {
                vb.filterPreviewCount.run {
                    // The badge is hidden at zero or below, but its text is still updated each
                    // time.
                    isVisible = it > 0
                }
                vb.filterPreviewCount.text = it.toString()
            }

            bindProperty(state.listProperty) {
                // Chips are sorted by filterType before they are shown, so their order does not
                // depend on the order the view model emits.
                adapter.setItems(
                    it.sortedBy { it.filterType },
                    controller
                )
            }
        }

        // Each event opens a screen over the activity, chosen by a string key, with the event's
        // bundle as its arguments.
        viewModel.eventsFlow.observeEvents(this) {
            when (it) {
                is PharmaciesPromotionsEvent.ShowFiltersDialog -> {
                    searchPharmaciesViewBuilder.showWithArgs(
                        requireActivity(),
                        "SimpleSearchPharmacies.View",
                        it.args
                    )
                }

                is PharmaciesPromotionsEvent.ShowCities -> {
                    searchPharmaciesViewBuilder.showWithArgs(
                        requireActivity(),
                        "SearchPharmacies.CitySelectableScreen",
                        it.args
                    )
                }
            }
        }
    }

    override fun setupComponent() {
        // Fills vmFactory and searchPharmaciesViewBuilder, which viewModel and the event handler
        // need, so this must run before either is used.
        AndroidSupportInjection.inject(this)
    }
}
