/*
 * Hosts a Compose screen of article categories inside a fragment and relays the view model's
 * one-shot events to Android navigation, toasts, the host activity and the system settings.
 * setupComponent injects viewModelFactory, and the lazy viewModel reads it through
 * ArticleCategoriesViewModelFactory, so injection has to run before viewModel is first used.
 * onViewReady collects the events, then sets the ComposeView's content from the view model's state
 * holders. Notification permission is handled in two steps: a CheckPostNotificationEvent sets
 * isSubscribedState to true when the permission is missing, and returning from settings sets it
 * back to false once the permission is granted.
 */
package ru.jalsania.clubs.feature.article_categories

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.ui.platform.ComposeView
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.flow.receiveAsFlow
import ru.jalsania.clubs.di.component.ClubsComponent
import ru.jalsania.clubs.feature.common.ClubsListener
import ru.jalsania.clubs.feature.ui.compose.NotificationPermissionVerification
import ru.jalsania.core.base.BaseFlowFragment
import ru.jalsania.core.base.properties.observeEvents

/**
 * Needed because transformLatest, used to build the article flow, is marked experimental.
 */
@OptIn(ExperimentalCoroutinesApi::class)
class ArticleCategoriesFragment : BaseFlowFragment(0), NotificationPermissionVerification {

    /**
     * Built on first access and not synchronised (NONE), so it is meant for main-thread use; the
     * factory reads both viewModelFactory and the fragment arguments, so both must be set by then.
     */
    private val viewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this, ArticleCategoriesViewModelFactory(this))
            .get(ArticleCategoriesViewModel::class.java)
    }

    /**
     * Filled by setupComponent; only ArticleCategoriesViewModelFactory reads it.
     */
    @Inject
    internal lateinit var viewModelFactory: ArticleCategoriesViewModel_AssistedFactory

    override fun setupComponent() {
        ClubsComponent.Builder.getInstance(coreComponent).injectArticleCategories(this)
    }

    /**
     * The view is an empty ComposeView; onViewReady casts view back to ComposeView to set its
     * content.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = ComposeView(requireContext())

    override fun onStart() {
        super.onStart()

        // Runs on every onStart, so favorites reload each time the fragment becomes visible again,
        // not only on first creation.
        viewModel.loadFavorites()
    }

    override fun onViewReady(savedInstanceState: Bundle?, isRestoring: Boolean) {
        // receiveAsFlow hands each event to one collector once, so an event is not replayed when
        // the view is recreated.
        viewModel.eventChannel.receiveAsFlow().observeEvents(this) { event ->
            when (event) {
                is ArticleCategoryEvent.NavEvent -> {
                    // A null navOptions keeps whatever options the navigation action itself
                    // defines.
                    findNavController().navigate(
                        resId = event.actionId,
                        args = event.args,
                        navOptions = null,
                    )
                }

                is ArticleCategoryEvent.ChangeCategoryEvent -> {}

                is ArticleCategoryEvent.BackEvent -> {
                    findNavController().popBackStack()
                }

                is ArticleCategoryEvent.ErrorEvent -> {
                    // messageId is passed to the resource-id overload of makeText, so it must be a
                    // string resource.
                    Toast.makeText(requireContext(), event.messageId, Toast.LENGTH_LONG).show()
                }

                is ArticleCategoryEvent.CheckPostNotificationEvent -> {
                    // POST_NOTIFICATIONS is a runtime permission only from API 33 (TIRAMISU); on
                    // older devices the flag is left unchanged.
                    if (
                        Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU &&
                        ContextCompat.checkSelfPermission(
                            requireContext(),
                            Manifest.permission.POST_NOTIFICATIONS,
                        ) != PackageManager.PERMISSION_GRANTED
                    ) {
                        // Set only while the permission is still denied; a granted permission
                        // leaves the flag as it was.
                        viewModel.isSubscribedState.value = true
                    }
                }

                is ArticleCategoryEvent.OpenSettings -> {
                    // Opens this app's system details page, and the result returns to
                    // settingsLauncher.
                    settingsLauncher.launch(
                        Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
                            data = Uri.fromParts("package", requireContext().packageName, null)
                        }
                    )
                }

                is ArticleCategoryEvent.BottomSheetDialogEvent -> {
                    (requireActivity() as ClubsListener).onSubscriptionChanged(
                        !event.visible
                    )
                }

                is ArticleCategoryEvent.NavigateToAuthorization -> {
                    (requireActivity() as ClubsListener).onClubsLoaded()
                }
            }
        }

        (view as ComposeView).setContent {
            // The screen needs its params from the fragment arguments
            if (arguments != null) {
                with(viewModel) {
                    // transformLatest drops the previous pager whenever rangeState emits.
                    val articles = rangeState.transformLatest(CategoryPagingTransform(viewModel))
                    // The screen receives the view model's own state holders, so writes made in
                    // the event handlers above, such as to isSubscribedState, reach the UI.
                    ArticleCategoryScreenView(
                        articles,
                        listener = viewModel.listener,
                        rangeState = rangeState,
                        queryState = queryState,
                        pagingPair = viewModel.pagingPair,
                        isFavoriteState = isFavoriteState,
                        isRefreshingState = isRefreshingState,
                        categoriesState = categoriesState,
                        isSubscribedState = isSubscribedState,
                        bottomSheetSubscriptionState = bottomSheetState,
                        isBusyState = isBusyState,
                    )
                }
            }
        }
    }

    // Returning from the app settings: reset the state once notifications are allowed
    private val settingsLauncher = registerForActivityResult(
        contract = ActivityResultContracts.StartActivityForResult(),
    ) {
        // The result code from settings is ignored; only the permission's current status decides.
        if (
            ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.POST_NOTIFICATIONS,
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            // If the user leaves settings without granting the permission, the flag stays true.
            viewModel.isSubscribedState.value = false
        }
    }
}
