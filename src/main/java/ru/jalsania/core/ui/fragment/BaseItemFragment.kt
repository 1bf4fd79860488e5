/*
 * Base fragment for a child that shows one item. Once the view exists it sets up a whole-view
 * click and then observes two LiveData streams. Results that a parent implementing
 * BaseItemParentFragment publishes are bound into itemViewModel and handed to onItemLoaded. Items
 * coming out of the view model's itemLiveData are sent back to that parent through notifyItem. A
 * NavigationEvent arriving through handleViewEvent is passed to the NavController.
 */
package ru.jalsania.core.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.annotation.LayoutRes
import androidx.navigation.fragment.NavHostFragment
import ru.jalsania.core.model.events.ViewEvent
import ru.jalsania.core.ui.navigation.NavigationEvent
import ru.jalsania.core.viewmodel.BaseItemViewModel

@Suppress("LeakingThis")
abstract class BaseItemFragment<@Suppress("unused") VO>(@LayoutRes layoutId: Int) : BaseChildFragment(layoutId) {

    abstract val itemViewModel: BaseItemViewModel<VO>

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupClickListener()
        subscribeLiveData()
    }

    /**
     * Both observers are tied to viewLifecycleOwner, so they stop when the view is destroyed. If
     * the parent does not implement BaseItemParentFragment, or it returns null live data, no
     * results are bound.
     */
    open fun subscribeLiveData() {
        (parentFragment as? BaseItemParentFragment<*>)?.getLiveData()?.observe(viewLifecycleOwner,
            FunctionObserver<Any>(0) { requestResult ->
                this@BaseItemFragment.itemViewModel.bind(requestResult)
                onItemLoaded(requestResult)
            }
        )

        itemViewModel.itemLiveData.observe(viewLifecycleOwner, FunctionObserver<Any>(1) { model ->
            (parentFragment as? BaseItemParentFragment<*>)?.notifyItem(model)
        })
    }

    abstract fun onItemLoaded(requestResult: Any)

    abstract fun refreshContent()

    open fun setupClickListener() {
        // A click refreshes the content, then the view model reloads.
        view?.setOnClickListener {
            refreshContent()
            itemViewModel.refresh()
        }
    }

    /**
     * This method is final, so subclasses cannot change the routing. The base handler runs first,
     * and then only NavigationEvent triggers navigation.
     */
    final override fun handleViewEvent(viewEvent: ViewEvent) {
        super.handleViewEvent(viewEvent)
        when (viewEvent) {
            is NavigationEvent -> {
                NavHostFragment.findNavController(this)
                    .navigate(viewEvent.navScreenResId, viewEvent.bundle, null)
            }
        }
    }
}
