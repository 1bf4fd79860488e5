/*
 * Shows a compact preview of the active order filters: a counter in the subtitle and, while a
 * period is chosen, an image with the period text as the title. The view model is built by hand in
 * an anonymous factory from two providers held by the injected assisted factory, so injection must
 * finish before the view model is first read. Three LiveData streams for pharmacy, sort and period
 * each send Increase or Decrease actions. Every handler reads activeFilterCount from the view
 * model rather than from the event, so the subtitle always shows the shared total. All three views
 * start hidden and only an Increase makes them visible.
 */
package ru.jalsania.stolichki.ui.order.list.filter.preview

import android.os.Bundle
import android.view.View

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import by.kirich1409.viewbindingdelegate.viewBinding

import dagger.android.support.AndroidSupportInjection

import javax.inject.Inject

import ru.jalsania.core.ui.fragment.BaseChildFragment
import ru.jalsania.model.data.local.preference.ApplicationPreference
import ru.jalsania.stolichki.R
import ru.jalsania.stolichki.data.local.entity.filter.Action
import ru.jalsania.stolichki.databinding.FragmentOrderFilterPreviewBinding
import ru.jalsania.stolichki.domain.pharmacy.selectable.OrderFilterSubject
import ru.jalsania.stolichki.presentation.order.list.filter.preview.OrderFilterPreviewViewModel
import ru.jalsania.stolichki.presentation.order.list.filter.preview.OrderFilterPreviewViewModel_AssistedFactory

class OrderFilterPreviewFragment :
    BaseChildFragment(R.layout.fragment_order_filter_preview) {

    @Inject
    lateinit var viewModelFactory: OrderFilterPreviewViewModel_AssistedFactory

    /**
     * The binding is tied to the fragment's view, so it is read only inside view callbacks such as
     * onViewCreated and the observers.
     */
    val vb: FragmentOrderFilterPreviewBinding by viewBinding(FragmentOrderFilterPreviewBinding::bind)

    /**
     * The lazy block has no synchronization because it is first read from onViewCreated on the
     * main thread. ViewModelProvider returns the stored instance on later lookups, so create runs
     * once per owner.
     */
    override val viewModel: OrderFilterPreviewViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                // Each provider's result is cast to the exact constructor parameter type, so a
                // provider of another type fails here with ClassCastException.
                return OrderFilterPreviewViewModel(
                    viewModelFactory.filterInteractorProvider.get() as ApplicationPreference,
                    viewModelFactory.previewProvider.get() as OrderFilterSubject
                ) as T
            }
        })[OrderFilterPreviewViewModel::class.java]
    }

    /** По умолчанию окно предпросмотра - скрыто */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        vb.run {
            subtitleText.visibility = View.GONE
            previewImage.visibility = View.GONE
            titleText.visibility = View.GONE
        }

        viewModel.pharmacyLiveData.observe(viewLifecycleOwner) {
            when (it) {
                is Action.Increase -> {
                    vb.subtitleText.visibility = View.VISIBLE
                    vb.subtitleText.text = viewModel.activeFilterCount.toString()
                }
                is Action.Decrease -> {
                    // Decrease keeps the subtitle only while some filter remains: a count going
                    // from 2 to 1 shows "1", and from 1 to 0 hides it.
                    if (viewModel.activeFilterCount > 0) {
                        vb.subtitleText.text = viewModel.activeFilterCount.toString()
                    } else {
                        vb.subtitleText.visibility = View.GONE
                    }
                }
            }
        }


        // Sort changes follow the same counter rules as the pharmacy stream.
        viewModel.sortLiveData.observe(viewLifecycleOwner) {
            when (it) {
                is Action.Increase -> {
                    vb.subtitleText.visibility = View.VISIBLE
                    vb.subtitleText.text = viewModel.activeFilterCount.toString()
                }
                is Action.Decrease -> {
                    if (viewModel.activeFilterCount > 0) {
                        vb.subtitleText.text = viewModel.activeFilterCount.toString()
                    } else {
                        vb.subtitleText.visibility = View.GONE
                    }
                }
            }
        }

        // Each emission pairs an action with the period text that goes into the title.
        viewModel.periodLiveData.observe(viewLifecycleOwner) { pair ->
            val action = pair.first
            val period = pair.second

            when (action) {
                is Action.Increase -> {
                    vb.run {
                        subtitleText.visibility = View.VISIBLE
                        subtitleText.text = viewModel.activeFilterCount.toString()
                        previewImage.visibility = View.VISIBLE
                        titleText.visibility = View.VISIBLE
                        titleText.text = period
                    }
                }
                is Action.Decrease -> {
                    // Removing the period hides the image and title even while other filters are
                    // counted: with sort still active, the subtitle shows "1" and the image
                    // disappears.
                    if (viewModel.activeFilterCount > 0) {
                        vb.run {
                            subtitleText.text = viewModel.activeFilterCount.toString()
                            previewImage.visibility = View.GONE
                            titleText.visibility = View.GONE
                        }
                    } else {
                        vb.run {
                            subtitleText.visibility = View.GONE
                            previewImage.visibility = View.GONE
                            titleText.visibility = View.GONE
                        }
                    }
                }
            }

        }
    }

    /**
     * Dagger Android injection fills viewModelFactory, which the lazy view model needs on its
     * first read.
     */
    override fun inject() {
        AndroidSupportInjection.inject(this)
    }

    companion object

}
