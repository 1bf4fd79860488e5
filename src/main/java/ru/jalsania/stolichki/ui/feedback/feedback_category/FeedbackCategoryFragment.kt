/*
 * Shows a list of feedback recipients and hands the picked one back through the activity's
 * fragment manager. The view model is built by the injected assisted factory from the fragment
 * arguments, so injection in setupComponent has to run before viewModel is first read. Item taps
 * go to the view model. Its state drives the adapter and the progress bar. On its SetResultEvent,
 * the fragment posts the result and leaves through the main tabs router.
 */
package ru.jalsania.stolichki.ui.feedback.feedback_category

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.viewBinding
import dagger.android.support.AndroidSupportInjection
import kotlinx.coroutines.flow.receiveAsFlow
import ru.jalsania.core.base.BaseFlowFragment
import ru.jalsania.core.base.LoadingState
import ru.jalsania.core.base.properties.bindAdapter
import ru.jalsania.core.base.properties.bindProperty
import ru.jalsania.core.base.properties.observeEvents
import ru.jalsania.stolichki.R
import ru.jalsania.stolichki.common.navigator.fragment.Router
import ru.jalsania.stolichki.databinding.FragmentFeedbackCategoryBinding
import ru.jalsania.stolichki.ui.feedback.feedback_category.adapter.FeedbackCategoryItemController
import ru.jalsania.stolichki.ui.tabs.MainTabsListener
import ru.surfstudio.android.easyadapter.EasyAdapter
import javax.inject.Inject
import kotlin.LazyThreadSafetyMode

class FeedbackCategoryFragment : BaseFlowFragment(R.layout.fragment_feedback_category) {

    @Inject
    lateinit var viewModelFactory: FeedbackCategoryViewModel_AssistedFactory

    // The view model is built from the fragment arguments by the injected assisted factory
    val viewModel: FeedbackCategoryViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                // The arguments may be null. The cast assumes the provider only asks for the class
                // requested below.
                return viewModelFactory.create(arguments) as T
            }
        }).get(FeedbackCategoryViewModel::class.java)
    }

    private val adapter = EasyAdapter()
    /**
     * The lambda reads viewModel only on a tap, so creating the controller with the fragment
     * touches neither the lazy view model nor the injected factory.
     */
    private val itemController = FeedbackCategoryItemController { theme ->
        viewModel.onThemeSelected(theme)
    }

    private val vb by viewBinding(FragmentFeedbackCategoryBinding::bind)

    override fun setupComponent() {
        AndroidSupportInjection.inject(this)
    }

    override fun onResume() {
        // first() throws if no MainTabsListener fragment is attached to the activity, so one must
        // be present whenever this screen resumes or pauses.
        requireActivity().supportFragmentManager
            .fragments
            .filterIsInstance<MainTabsListener>()
            .first()
            .onCitySelected()
        super.onResume()
    }

    override fun onPause() {
        super.onPause()
        requireActivity().supportFragmentManager
            .fragments
            .filterIsInstance<MainTabsListener>()
            .first()
            .onPharmaciesOpened()
    }

    override fun onViewReady(savedInstanceState: Bundle?, isFirst: Boolean) {
        vb.backButton.setOnClickListener {
            viewModel.onBackPressed()
        }

        vb.list.run {
            layoutManager = LinearLayoutManager(context)
            itemAnimator = null
            adapter = this@FeedbackCategoryFragment.adapter
            overScrollMode = View.OVER_SCROLL_NEVER
        }

        viewModel.events.receiveAsFlow().observeEvents(this) { event ->
            when (event) {
                is FeedbackCategoryEvent.SetResultEvent -> {
                    // The result goes to the activity's fragment manager, so the caller's listener
                    // must be registered there under the same key. The result is set before exit
                    // so it is stored when the previous screen returns.
                    requireActivity().supportFragmentManager.setFragmentResult(
                        event.key,
                        event.resultBundle
                    )
                    (viewModel.localNavigationHolder
                        .getCicerone("LocalNavigation.MainTabs")
                        .router as Router).exit()
                }
            }
        }

        viewModel.state.run {
            // Each recipient in items becomes a row rendered by itemController.
            this@FeedbackCategoryFragment.bindAdapter(items, adapter, itemController)
            this@FeedbackCategoryFragment.bindProperty(loadingState) {
                // Visible only in the Loading state and hidden in any other.
                vb.progressBar.isVisible = it == LoadingState.Loading
            }
        }
    }

    companion object
}
