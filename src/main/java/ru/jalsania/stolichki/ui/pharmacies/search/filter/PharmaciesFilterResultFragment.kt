/*
 * Shows a list of FilterChipData items as chips in a FilterChipsInBaseLineView and forwards chip
 * clicks to the presenter. The presenter reaches the fragment from outside: the presenters binder
 * creates it from the injected factory and writes it into mPharmaciesFilterResultPresenter.
 * onViewCreated must run before clearFilterResult or addFilterResult, since they use the lateinit
 * mFilterResult. A click on a chip's icon passes the chip id to the presenter's filterInteractor.
 * A click on a chip's text posts a FilterSelectCityEvent on the presenter's event bus.
 */
package ru.jalsania.stolichki.ui.pharmacies.search.filter

import android.os.Bundle
import android.view.View

import by.kirich1409.viewbindingdelegate.viewBinding

import javax.inject.Inject

import ru.jalsania.stolichki.R
import ru.jalsania.stolichki.common.mvp.BaseMvpFragment
import ru.jalsania.stolichki.databinding.FragmentSearchPharmaciesFilterResultBinding
import ru.jalsania.stolichki.event.FilterSelectCityEvent
import ru.jalsania.stolichki.presentation.pharmacies.search.filter.result.PharmaciesFilterResultPresenter
import ru.jalsania.stolichki.presentation.pharmacies.search.filter.result.PharmaciesFilterResultPresenter_Factory
import ru.jalsania.stolichki.presentation.pharmacies.search.filter.result.PharmaciesFilterResultView
import ru.jalsania.stolichki.widget.filterChipsView.ChipWithImageView
import ru.jalsania.stolichki.widget.filterChipsView.FilterChipData
import ru.jalsania.stolichki.widget.filterChipsView.FilterChipsInBaseLineView

@Deprecated("Use compose functional")
class PharmaciesFilterResultFragment : BaseMvpFragment(), PharmaciesFilterResultView {

    companion object {
    }

    override val layoutId = R.layout.fragment_search_pharmacies_filter_result

    private val vb: FragmentSearchPharmaciesFilterResultBinding by viewBinding(FragmentSearchPharmaciesFilterResultBinding::bind)

    /**
     * Set only by the binder's bind; any click before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mPharmaciesFilterResultPresenter: PharmaciesFilterResultPresenter

    /**
     * Must be injected before the binder calls providePresenter, which calls get() on it to create
     * the presenter.
     */
    @Inject
    lateinit var mPharmaciesFilterResultPresenterProvider: PharmaciesFilterResultPresenter_Factory

    lateinit var mFilterResult: FilterChipsInBaseLineView

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The layout's root view is itself the chips container, so no child lookup is needed.
        mFilterResult = vb.root
        mFilterResult.setListener(object : ChipWithImageView.ChipListener {
            override fun onIconClick(view: ChipWithImageView, data: FilterChipData) {
                mPharmaciesFilterResultPresenter.filterInteractor.selectFilter(data.id)
            }

            override fun onTextClick(view: ChipWithImageView, data: FilterChipData) {
                mPharmaciesFilterResultPresenter.eventBus.post(FilterSelectCityEvent())
            }
        })
    }

    override fun clearFilterResult() {
        // Both the stored chip list and the child views are dropped, so neither keeps stale
        // entries.
        mFilterResult.chips.clear()
        mFilterResult.removeAllViews()
    }

    /** The list replaces the chips shown: each reload of the presenter sends all of them. */
    override fun addFilterResult(items: List<FilterChipData>) {
        // Without this, adding 3 items while 2 are shown would leave 5 chips.
        clearFilterResult()
        mFilterResult.add(items)
    }

}
