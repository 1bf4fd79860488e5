/*
 * Hosts the club details Compose screen and carries out the side effects the view model asks for.
 * Injection through setupComponent must run before the lazy view model is first read, because its
 * factory uses the injected assisted factory. onViewReady subscribes to the event channel, then
 * sets Compose content that builds a paging flow and passes the view model's state holders to
 * ClubDetailsScreenView. Notification permission state reaches the screen through isPushEnabled,
 * which both the event handler and the settings result write.
 */
package ru.jalsania.clubs.feature.club_details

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
import kotlinx.coroutines.flow.receiveAsFlow
import androidx.paging.Pager
import androidx.paging.PagingConfig
import javax.inject.Inject
import ru.jalsania.model.domain.ListItemVO
import ru.jalsania.clubs.di.component.ClubsComponent
import ru.jalsania.clubs.feature.common.ClubsListener
import ru.jalsania.clubs.feature.ui.compose.NotificationPermissionVerification
import ru.jalsania.clubs.feature.ui.compose.custom_theme.MainTheme
import ru.jalsania.core.base.BaseFlowFragment
import ru.jalsania.core.base.properties.observeEvents

class ClubDetailsFragment : BaseFlowFragment(0), NotificationPermissionVerification {

    /**
     * Filled by setupComponent and read only by ClubDetailsViewModelFactory when the view model is
     * first created.
     */
    @Inject
    lateinit var viewModelFactory: ClubDetailsViewModel_AssistedFactory

    /**
     * Not synchronized, so first access must be on the main thread after injection.
     * ViewModelProvider returns the stored instance for this fragment on later lookups.
     */
    private val viewModel: ClubDetailsViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this, ClubDetailsViewModelFactory(this))[ClubDetailsViewModel::class.java]
    }

    override fun setupComponent() = with (coreComponent) {
        ClubsComponent.Builder.getInstance(this).injectClubDetails(this@ClubDetailsFragment)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Starts empty; onViewReady casts the view back to ComposeView to set content, so this
        // must stay a ComposeView.
        return ComposeView(requireContext())
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so favorites reload each time the screen returns to the foreground,
        // not only on first creation.
        viewModel.getFavorites()
    }

    override fun onViewReady(savedInstanceState: Bundle?, isFirst: Boolean) {
        // receiveAsFlow hands each channel event to a single collector, so every event is handled
        // exactly once.
        viewModel.events.receiveAsFlow().observeEvents(this) { event ->
            when (event) {
                is ClubDetailsEvent.NavEvent -> {
                    findNavController().navigate(event.destinationId, event.args)
                }

                is ClubDetailsEvent.ChangeClubEvent -> {
                }

                is ClubDetailsEvent.BackEvent -> {
                    findNavController().popBackStack()
                }

                is ClubDetailsEvent.ErrorEvent -> {
                    Toast.makeText(requireContext(), event.messageRes, Toast.LENGTH_LONG).show()
                }

                is ClubDetailsEvent.CheckPostNotificationEvent -> {
                    // POST_NOTIFICATIONS is a runtime permission only from API 33, so below that
                    // this event does nothing. When the permission is missing, isPushEnabled is
                    // set to true for the screen.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        val permission =
                            ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.POST_NOTIFICATIONS)
                        if (permission != PackageManager.PERMISSION_GRANTED) {
                            viewModel.isPushEnabled.value = true
                        }
                    }
                }

                is ClubDetailsEvent.OpenSettings -> {
                    // Opens this app's system settings page. The package URI built from the app's
                    // own package name selects the page.
                    Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).also { intent ->
                        val uri = Uri.fromParts("package", requireContext().packageName, null)
                        intent.data = uri
                        settingsLauncher.launch(intent)
                    }
                }

                is ClubDetailsEvent.NavigateToAuthorization -> {
                    (requireActivity() as ClubsListener).onClubsLoaded()
                }

                is ClubDetailsEvent.BottomSheetDialogEvent -> {
                    (requireActivity() as ClubsListener).onSubscriptionChanged(!event.expanded)
                }

                is ClubDetailsEvent.InfoEvent -> {
                    Toast.makeText(requireContext(), event.message, Toast.LENGTH_LONG).show()
                }
            }
        }
        arguments?.let {
            System.out.println( "ClubId: ${it.getParcelable<ClubDetailsScreen.Params>("club_details_arg_params")!!.clubId}" )
        }
        (view as ComposeView).setContent {
            arguments?.let { params ->
                params.getParcelable<ClubDetailsScreen.Params>("club_details_arg_params")!!
                MainTheme {
                    // Pages load 20 items at a time from a source the factory builds on the view
                    // model.
                    val pagerFlow = Pager<Int, ListItemVO>(
                        PagingConfig(pageSize = 20),
                        pagingSourceFactory = ClubDetailsDataSourceFactory(viewModel)
                    ).flow
                    ClubDetailsScreenView(
                        pagerFlow,
                        viewModel.listener,
                        viewModel.pendingRequest,
                        viewModel.pagePosition,
                        viewModel.isFavorite,
                        viewModel.isSubscribed,
                        viewModel.subscriptions,
                        viewModel.isPushEnabled,
                        viewModel.bottomSheet,
                        viewModel.isLoading
                    )
                }
            }
        }
    }

    /**
     * Registered in a property initializer so registration happens before the fragment starts, as
     * the activity result API requires. On return from settings, permission is checked again, and
     * isPushEnabled is cleared only if it is now granted, undoing the flag set when it was denied.
     */
    private val settingsLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()) { result ->
        val permission =
            ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.POST_NOTIFICATIONS)
        if (permission == PackageManager.PERMISSION_GRANTED) {
            viewModel.isPushEnabled.value = false
        }
    }
}
