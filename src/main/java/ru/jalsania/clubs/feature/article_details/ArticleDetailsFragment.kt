/*
 * Hosts the article details screen as a ComposeView driven by ArticleDetailsViewModel, which an
 * inner factory builds from the fragment's Params argument and the injected providers. onViewReady
 * routes the view model's channel events to navigation, toasts, the host activity and the
 * notification settings flow. It also redraws the whole screen whenever the article, club or
 * subscription property changes. The notification prompt is driven by viewModel.isSettingsLoading:
 * it is set when the permission is missing and cleared when the settings screen returns with it
 * granted. viewModelFactory is lateinit, so injection must happen before viewModel is first read.
 */
package ru.jalsania.clubs.feature.article_details

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Resources
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.ComposeView
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.media3.exoplayer.ExoPlayer
import androidx.navigation.fragment.findNavController
import javax.inject.Inject
import kotlinx.coroutines.flow.receiveAsFlow
import ru.jalsania.clubs.R
import ru.jalsania.clubs.di.component.ClubsComponent
import ru.jalsania.clubs.feature.ExternalNavigationListener
import ru.jalsania.clubs.feature.common.ClubsListener
import ru.jalsania.clubs.feature.ui.compose.NotificationPermissionVerification
import ru.jalsania.clubs.feature.ui.compose.custom_theme.MainTheme
import ru.jalsania.core.base.BaseFlowFragment
import ru.jalsania.core.base.properties.bindProperty
import ru.jalsania.core.base.properties.observeEvents

class ArticleDetailsFragment : BaseFlowFragment(R.layout.fragment_article_details),
    NotificationPermissionVerification {

    @Inject
    internal lateinit var viewModelFactory: ArticleDetailsViewModel_AssistedFactory

    /**
     * Unsynchronized lazy. ViewModelProvider scoped to this fragment reuses an existing
     * ArticleDetailsViewModel, so ViewModelFactory runs only when the store has none yet.
     */
    private val viewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this, ViewModelFactory()).get(ArticleDetailsViewModel::class.java)
    }

    /**
     * Created on first use, which needs an attached context. Wrapping it in Compose state hands
     * the same player instance to every redraw.
     */
    private val exoPlayer by lazy { mutableStateOf(ExoPlayer.Builder(requireContext()).build()) }

    // Returning from the app settings screen: clear the prompt once notifications are allowed
    private val settingsLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        val isGranted = ContextCompat.checkSelfPermission(
            requireContext(), Manifest.permission.POST_NOTIFICATIONS
        ) == PackageManager.PERMISSION_GRANTED

        // If still denied, the prompt stays shown.
        if (isGranted) {
            viewModel.isSettingsLoading.value = false
        }
    }

    /**
     * A bare ComposeView replaces inflating the layout id; drawScreen casts view back to
     * ComposeView, so this must keep returning one.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext())

    override fun onResume() {
        super.onResume()
        // Reloads favorites on every resume, not only when the fragment is first created.
        viewModel.getFavorites()
    }

    override fun onViewReady(savedInstanceState: Bundle?, isRecreated: Boolean) {
        // receiveAsFlow hands each channel element to a single collector, so every event is
        // handled once.
        viewModel.eventChannel.receiveAsFlow().observeEvents(this) { event ->
            when (event) {
                is ArticleDetailsEvent.NavEvent -> {
                    // Null nav options mean plain navigation with no popUpTo or custom animations.
                    findNavController().navigate(event.destinationId, event.args, null)
                }
                is ArticleDetailsEvent.BackEvent -> {
                    findNavController().popBackStack()
                }
                is ArticleDetailsEvent.OpenProductEvent -> {
                    val activity = requireActivity()
                    // Opening a product is silently dropped when the host activity doesn't
                    // implement ExternalNavigationListener.
                    if (activity is ExternalNavigationListener) {
                        activity.onNavigate(event.productId)
                    }
                }
                is ArticleDetailsEvent.ErrorEvent -> {
                    Toast.makeText(
                        requireContext(),
                        event.messageResId,
                        Toast.LENGTH_LONG
                    ).show()
                }
                is ArticleDetailsEvent.CheckPostNotificationEvent -> {
                    // POST_NOTIFICATIONS is a runtime permission only from API 33; on older
                    // versions this event does nothing and no prompt is shown.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        val status = ContextCompat.checkSelfPermission(
                            requireContext(),
                            Manifest.permission.POST_NOTIFICATIONS
                        )

                        if (status != PackageManager.PERMISSION_GRANTED) {
                            // Shows the prompt; the settingsLauncher callback clears it once the
                            // permission is granted.
                            viewModel.isSettingsLoading.value = true
                        }
                    }
                }
                is ArticleDetailsEvent.OpenSettings -> {
                    // Targets this app's own system details page via a package: URI. Launching it
                    // through settingsLauncher makes the result callback re-check the permission
                    // on return.
                    val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                    val uri = Uri.fromParts("package", requireContext().packageName, null)
                    intent.data = uri

                    settingsLauncher.launch(intent)
                }
                is ArticleDetailsEvent.BottomSheetDialogEvent -> {
                    (requireActivity() as ClubsListener)
                        .onSubscriptionChanged(!event.visible)
                }
                is ArticleDetailsEvent.NavigateToAuthorization -> {
                    (requireActivity() as ClubsListener).onClubsLoaded()
                }
            }
        }

        // All three bindings pass the same state object to drawScreen, so a change in any one
        // property recomposes the whole screen from scratch.
        val state = viewModel.state

        bindProperty(state.articleProperty) {
            drawScreen(state)
        }

        bindProperty(state.clubProperty) {
            drawScreen(state)
        }

        bindProperty(state.subscriptionProperty) {
            drawScreen(state)
        }
    }

    private fun drawScreen(state: ArticleDetailsState) {
        // Yields the default display width in dp: pixels divided by densityDpi/160. For example,
        // 1080 px at 420 dpi gives 1080 / 2.625 ≈ 411, which is truncated to Int and passed as
        // screenHeight.
        val metrics: DisplayMetrics = Resources.getSystem().displayMetrics
        val dpHeight = (requireActivity().getSystemService(Context.WINDOW_SERVICE) as WindowManager)
            .defaultDisplay.width / (metrics.densityDpi / 160f)
        (view as ComposeView).setContent {
            MainTheme {
                ArticleDetailsScreenView(
                    uiState = state,
                    clickListener = viewModel.clickListener,
                    screenHeight = dpHeight.toInt(),
                    isSubscribed = viewModel.isSubscribed,
                    pageState = viewModel.pageState,
                    productPageState = viewModel.productPageState,
                    selectedMailing = viewModel.selectedMailing,
                    isFavorite = viewModel.isFavorite,
                    isProcessing = viewModel.isProcessing,
                    subscribedMailings = viewModel.subscribedMailings,
                    isSettingsLoading = viewModel.isSettingsLoading,
                    exoPlayer = exoPlayer,
                    bottomSheetContent = viewModel.bottomSheetContent,
                    progressBar = viewModel.isLoading
                )
            }
        }
    }

    /**
     * Fills viewModelFactory from the clubs component built on coreComponent; this has to run
     * before viewModel is first accessed.
     */
    override fun setupComponent() {
        ClubsComponent.Builder.getInstance(coreComponent)
            .injectArticleDetails(this)
    }

    private inner class ViewModelFactory : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // Throws a NullPointerException if the fragment was opened without arguments or
            // without Params under the article_details_arg_params key.
            val params =
                arguments?.getParcelable<ArticleDetailsScreen.Params>("article_details_arg_params")!!
            // modelClass is ignored and an ArticleDetailsViewModel is always returned, so this
            // factory is only valid for that class. Each dependency is fetched from its provider
            // at creation time.
            return ArticleDetailsViewModel(
                params = params,
                dispatchersProvider = viewModelFactory.dispatchersProvider.get(),
                articlesInteractor = viewModelFactory.articlesInteractor.get(),
                subscriptionsInteractor = viewModelFactory.subscriptionsInteractor.get(),
                clubsInteractor = viewModelFactory.clubsInteractor.get(),
                cartInteractor = viewModelFactory.cartInteractor.get(),
                yandexMetricaController = viewModelFactory.yandexMetricaController.get(),
                errorHandler = viewModelFactory.errorHandler.get(),
            ) as T
        }
    }
}
