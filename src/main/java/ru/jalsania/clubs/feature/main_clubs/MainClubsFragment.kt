/*
 * Shows the main clubs screen as Compose content inside a fragment. The view model is built from
 * the fragment's arguments by an injected assisted factory. Dependency injection must run in
 * setupComponent before the view model is first read. onViewReady reacts to each view model event
 * with a toast, navigation, a back press, an activity callback or a settings launch, then fills
 * the ComposeView with the view model's flows. bottomSheetVisible is shared state: a
 * permission-check event sets it, and the settings result clears it once notifications are
 * granted.
 */
package ru.jalsania.clubs.feature.main_clubs

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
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
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.ui.platform.ComposeView
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import javax.inject.Inject
import kotlinx.coroutines.flow.receiveAsFlow
import ru.jalsania.clubs.R
import ru.jalsania.clubs.di.component.ClubsComponent
import ru.jalsania.clubs.feature.common.ClubsListener
import ru.jalsania.clubs.feature.ui.compose.NotificationPermissionVerification
import ru.jalsania.clubs.feature.ui.compose.custom_theme.MainTheme
import ru.jalsania.core.base.BaseFlowFragment
import ru.jalsania.core.base.properties.observeEvents
import ru.jalsania.clubs.domain.FilterClub

class MainClubsFragment : BaseFlowFragment(), NotificationPermissionVerification {

    /**
     * Set by setupComponent; the factory lambda in viewModelLazy reads it, so the view model must
     * not be requested before injection.
     */
    @Inject lateinit var viewModelFactory: MainClubsViewModel_AssistedFactory

    /**
     * Built on first access; ViewModelProvider keeps the instance in this fragment's store, so the
     * arguments only matter when the view model is first created.
     */
    private val viewModelLazy = lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(
            this,
            object : ViewModelProvider.Factory {
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    // If the arguments hold no Params under ARG_PARAMS, FilterClub.AllClubs(1) is
                    // used instead. The unchecked cast holds because get below always asks for
                    // MainClubsViewModel.
                    return viewModelFactory.create(arguments?.getParcelable(ARG_PARAMS) ?: MainClubsScreen.Params(FilterClub.AllClubs(1))) as T
                }
            },
        ).get(MainClubsViewModel::class.java)
    }

    private fun getViewModel() = viewModelLazy.value

    /**
     * The view must stay a ComposeView, because onViewReady casts view to that type and sets its
     * content.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View = ComposeView(requireContext())

    /**
     * Fills viewModelFactory and any other injected fields of this fragment.
     */
    override fun setupComponent() {
        ClubsComponent.Builder.getInstance(coreComponent)
            .injectMainClubs(this)
    }

    override fun onViewReady(savedInstanceState: Bundle?, savedInstanceIsRestored: Boolean) {
        // Events come from a channel, so each one is handled once. observeEvents ties the
        // collection to this fragment.
        getViewModel().eventChannel.receiveAsFlow().observeEvents(this) { event ->
            when (event) {
                is MainClubsEvent.CheckPostNotificationEvent -> {
                    // Ask for the notification permission only where it is a runtime permission and not yet granted
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU &&
                        ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.POST_NOTIFICATIONS) !=
                        PackageManager.PERMISSION_GRANTED
                    ) {
                        // bottomSheetVisible is passed to the screen as
                        // showPromptOpenSettingsFlow, so setting it shows the settings prompt.
                        getViewModel().bottomSheetVisible.value = true
                    }
                }

                is MainClubsEvent.ErrorEvent ->
                    Toast.makeText(
                        requireContext(),
                        getString(R.string.error_unknown),
                        Toast.LENGTH_LONG,
                    ).show()

                is MainClubsEvent.ErrorResourceEvent ->
                    Toast.makeText(
                        requireContext(),
                        getString(event.messageResId),
                        Toast.LENGTH_LONG,
                    ).show()

                is MainClubsEvent.BackEvent -> requireActivity().onBackPressedDispatcher.onBackPressed()

                is MainClubsEvent.NavEvent -> findNavController().navigate(
                    event.destinationId,
                    event.args,
                )

                is MainClubsEvent.BottomSheetDialogEvent -> (requireActivity() as ClubsListener).onSubscriptionChanged(
                    !event.state,
                )

                is MainClubsEvent.OpenSettings -> {
                    // Opens this app's page in the system settings, where the user can turn on
                    // notifications.
                    val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                    // The "package" scheme with this app's package name selects which app's
                    // details page opens.
                    intent.data = Uri.fromParts("package", requireContext().packageName, null)
                    // Launched through settingsLauncher so the permission is checked again when
                    // the user comes back.
                    settingsLauncher.launch(intent)
                }

                is MainClubsEvent.NavigateToAuthorization ->
                    (requireActivity() as ClubsListener).onClubsLoaded()
            }
        }

        // The user's clubs: the loaded clubs whose ids the favourites request returned.
        val favoriteClubs = combine(getViewModel().favorites, getViewModel().clubs) { ids, clubs ->
            clubs.filter { it.id in ids }
        }.stateIn(viewLifecycleOwner.lifecycleScope, SharingStarted.Eagerly, emptyList())
        // Safe only because onCreateView returns a ComposeView.
        val composeHost = (view as ComposeView)
        composeHost.setContent {
            MainTheme {
                // mailingFlow and clubsFlow both get the clubs flow. messageFlow gets a new
                // MutableStateFlow("") that no other code here writes to.
                MainClubsScreenView(
                    pagingFlow = getViewModel().pagingFlow,
                    listener = getViewModel().clickListener,
                    messageFlow = MutableStateFlow(""),
                    mailingFlow = getViewModel().clubs,
                    isFavoriteClubsExist = getViewModel().isLoading,
                    filterType = getViewModel().filterState,
                    favoritesFlow = favoriteClubs,
                    position = getViewModel().navigationPosition,
                    subscriptionDialogState = getViewModel().emailDialog,
                    clubsFlow = getViewModel().clubs,
                    subscriptionSuccess = getViewModel().postNotificationPending,
                    tagListFlow = getViewModel().tags,
                    showPromptOpenSettingsFlow = getViewModel().bottomSheetVisible,
                    topBannerImageFlow = getViewModel().pagerQuery,
                    bottomDialogStateFlow = getViewModel().bottomSheetContent,
                    expandSubMenuStateFlow = getViewModel().isPushChecked,
                )
            }
        }
    }

    /**
     * Each time the fragment stops, favourites are requested again. favoriteClubs then updates
     * from the new ids when the screen is shown again.
     */
    override fun onStop() {
        super.onStop()
        getViewModel().getFavorites()
    }

    // Hides the permission prompt once the user has granted notifications in the system settings
    private val settingsLauncher =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
        ) {
            // The result code is ignored and only the current permission is checked, so returning
            // by back navigation also hides the prompt once permission is granted.
            if (ContextCompat.checkSelfPermission(
                    requireContext(),
                    Manifest.permission.POST_NOTIFICATIONS,
                ) ==
                PackageManager.PERMISSION_GRANTED
            ) {
                // Clearing the flag hides the prompt that the permission-check event opened.
                getViewModel().bottomSheetVisible.value = false
            }
        }

    companion object {
        /**
         * The key under which callers must put a MainClubsScreen.Params in the fragment's
         * arguments.
         */
        const val ARG_PARAMS = "arg_params"
    }
}
