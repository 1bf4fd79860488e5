/*
 * Shows feedback entries in a pull-to-refresh list. View model state flows through bindProperty
 * into the adapter and the refresh spinner. Tapping an item looks up the entry by position in the
 * view model's feedbackItems and passes it, bundled, to d.x along with the router and result key.
 * setupComponent must inject viewModelFactory before viewModel is first read.
 */
package ru.jalsania.stolichki.ui.profile.feedback

import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.datepicker.d
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject
import ru.jalsania.core.base.BaseFlowFragment
import ru.jalsania.core.base.LoadingState
import ru.jalsania.core.base.properties.bindProperty
import ru.jalsania.stolichki.R
import ru.jalsania.stolichki.common.ui.recyclerview.SpaceItemDecoration
import ru.jalsania.stolichki.databinding.FragmentProfileFeedbackBinding
import ru.jalsania.stolichki.ui.profile.feedback.adapter.FeedbackControllerProvider
import ru.jalsania.stolichki.ui.profile.feedback.message.FeedbackProfileMessageScreen
import ru.surfstudio.android.easyadapter.EasyAdapter
import ru.surfstudio.android.easyadapter.ItemList

class FeedbackProfileFragment : BaseFlowFragment(R.layout.fragment_profile_feedback) {

    private val vb: FragmentProfileFeedbackBinding by viewBinding(FragmentProfileFeedbackBinding::bind)

    /**
     * Built on first access with no locking, so it must only be read from the main thread. Reading
     * it before setupComponent runs throws, because the lateinit factory is still unset.
     */
    val viewModel by lazy(LazyThreadSafetyMode.NONE) {
        // The factory ignores modelClass and always builds from the assisted factory.
        // ViewModelProvider reuses the instance held for this fragment, so create runs only when
        // none exists yet.
        val factory = object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                viewModelFactory.create() as T
        }
        ViewModelProvider(this, factory)[FeedbackProfileViewModel::class.java]
    }

    @Inject
    lateinit var viewModelFactory: FeedbackProfileViewModel_AssistedFactory

    // When set, the list is reloaded on the next resume
    var reloadPending = false

    /**
     * Receives the tapped adapter position. The size check skips any position with no matching
     * entry in feedbackItems instead of throwing.
     */
    private val controllerProvider = FeedbackControllerProvider { position ->
        val model = viewModel
        if (position < model.feedbackItems.size) {
            val feedback = model.feedbackItems[position]
            val bundle = Bundle()
            bundle.putParcelable(
                "feedback_profile_message_arg_params",
                FeedbackProfileMessageScreen.Params(feedback)
            )
            d.x(bundle, model.router, FEEDBACK_PROFILE_MESSAGE_RESULT_KEY)
        }
    }

    private val adapter = EasyAdapter()

    override fun onResume() {
        super.onResume()
        // Refreshing and clearing the flag together means one title tap causes at most one reload.
        if (reloadPending) {
            viewModel.refreshData()
            reloadPending = false
        }
    }

    override fun setupComponent() {
        AndroidSupportInjection.inject(this)
    }

    override fun onViewReady(savedInstanceState: Bundle?, isFirstInit: Boolean) {
        // Routes through the dispatcher, so any registered back callbacks run before the default
        // back handling.
        vb.backButton.setOnClickListener { requireActivity().onBackPressedDispatcher.onBackPressed() }
        val layoutManager = LinearLayoutManager(context)
        val dividerBuilder = HorizontalDividerItemDecoration.Builder(context)
        dividerBuilder.size(resources.getDimensionPixelSize(R.dimen.divider_height_large))
        dividerBuilder.colorResId(R.color.divider)
        val divider = dividerBuilder.build()
        vb.feedbackList.layoutManager = layoutManager
        vb.feedbackList.addItemDecoration(divider)
        vb.feedbackList.adapter = adapter

        vb.refreshLayout.setColorSchemeColors(ContextCompat.getColor(requireContext(), R.color.primary))
        vb.refreshLayout.setOnRefreshListener { viewModel.refreshData() }

        // This spacing decoration is added after the divider, so rows get both.
        if (context != null) {
            vb.feedbackList.addItemDecoration(
                SpaceItemDecoration(
                    requireActivity().resources.getDimensionPixelSize(R.dimen.spacing_item_list)
                )
            )
        }

        vb.titleText.setOnClickListener {
            reloadPending = true
        }

        val state = viewModel.state
        // Each new list rebuilds every adapter item with the same controller and jumps back to the
        // top, so the scroll position is not kept across refreshes.
        bindProperty(state.items) {
            val easyAdapterModels = ItemList.create().apply { addAll(it, controllerProvider) }
            adapter.setItems(easyAdapterModels)
            vb.feedbackList.scrollToPosition(0)
        }

        // The spinner shows only for Loading. Any other state hides it, including one that follows
        // a swipe.
        bindProperty(state.loadingState) { loadingState ->
            vb.refreshLayout.isRefreshing = loadingState == LoadingState.Loading
        }
    }

    companion object {

        /**
         * Result key handed to d.x with the message screen arguments.
         */
        const val FEEDBACK_PROFILE_MESSAGE_RESULT_KEY = "feedback_message_fragment_screen"
    }
}
