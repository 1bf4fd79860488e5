/*
 * Handles a tap on a profile menu item inside a coroutine launched from the view model. It first
 * requires an authorized user, then reports the item's screen name to analytics, then picks an
 * action by item kind. Plain items forward the router to their screen name. Card items sync card
 * data before opening a section. Dialog items post an event through postEvent.
 */
package ru.jalsania.stolichki.presentation.profile_navigation

import android.os.Bundle
import com.google.android.material.datepicker.d
import kotlinx.coroutines.launch
import ru.jalsania.core.coroutines.getOrDefault
import ru.jalsania.core.domain.exception.UserNotAuthorizedException
import ru.jalsania.medkit.MedkitEntranceEventScreens
import ru.jalsania.stolichki.common.navigator.TransitionData
import ru.jalsania.stolichki.ui.profile.rank.RankInfoScreen
import ru.jalsania.stolichki.ui.profile_navigation.adapter.data.ProfileEasyAdapterModel

fun ProfileListViewModel.profileItemClicked(easyAdapterModel: ProfileEasyAdapterModel) {
    launch {
        // getOrDefault(false) treats a failed authorization check as not authorized, so the
        // exception is thrown before any analytics or navigation.
        if (!authInteractor.isAuthorized().getOrDefault(false)) {
            throw UserNotAuthorizedException("user does not authorize")
        }
        // This is reported for every item before branching, including dialog items and a rank item
        // that ends up not navigating.
        yandexMetricaController.reportProfileScreen(easyAdapterModel.screenName)
        // The when has no else, so an item not matched by any branch is reported to analytics but
        // otherwise ignored.
        when {
            // FavoriteProducts is matched by type and the others by equality; all of them forward
            // with an empty argument Bundle.
            easyAdapterModel is ProfileEasyAdapterModel.FavoriteProducts
                    || easyAdapterModel == ProfileEasyAdapterModel.FavoritePharmacies
                    || easyAdapterModel == ProfileEasyAdapterModel.Clubs
                    || easyAdapterModel == ProfileEasyAdapterModel.ElectronicCheck
                    || easyAdapterModel == ProfileEasyAdapterModel.Orders
                    || easyAdapterModel == ProfileEasyAdapterModel.MyMessages
                    || easyAdapterModel == ProfileEasyAdapterModel.DebugMenu -> runOnUi {
                router.forward(easyAdapterModel.screenName, TransitionData(Bundle()))
            }
            easyAdapterModel is ProfileEasyAdapterModel.MyDrugsKit -> {
                // The medkit entry also logs a client action tagged with the profile list screen
                // as its entrance point, then navigates like the plain items.
                yandexMetricaController.reportClientAction(
                    "transition_to_medkit",
                    MedkitEntranceEventScreens.PROFILE_LIST_SCREEN.value
                )
                runOnUi {
                    router.forward(easyAdapterModel.screenName, TransitionData(Bundle()))
                }
            }
            easyAdapterModel is ProfileEasyAdapterModel.RankInfo -> {
                // A negative percentPurchase skips the rank screen, so the tap only produces the
                // analytics report; zero still opens it.
                if (userRank.percentPurchase >= 0f) {
                    val router = router
                    val bundle = Bundle()
                    // The rank travels as Parcelable Params, so the receiving side must read it
                    // back under this same key.
                    bundle.putParcelable("rank_info_arg_params", RankInfoScreen.Params(userRank))
                    // Navigates the router to the rank info screen with the prepared arguments
                    d.x(bundle, router, "rank_info_fragment_screen")
                }
            }
            easyAdapterModel == ProfileEasyAdapterModel.UserCard
                    || easyAdapterModel == ProfileEasyAdapterModel.MyPoints
                    || easyAdapterModel == ProfileEasyAdapterModel.MyPurchase -> {
                // The name is captured before the nested launch so that the callback opens the
                // section for this item.
                val sectionName = easyAdapterModel.screenName
                // sync is awaited before the cached card is read. A result goes to
                // runOpenCardSectionResult with the section name. A null error is replaced by a
                // bare Throwable, so the error handler always receives a non-null value.
                this@profileItemClicked.launch {
                    cardInteractor.sync()
                    cardInteractor.getCachedCardDefault()
                        .handleResult({ runOpenCardSectionResult(it, sectionName) }, { runOpenCardSectionError(it ?: Throwable()) })
                }
            }
            easyAdapterModel == ProfileEasyAdapterModel.PromoCode -> {
                // PromoCode, ContactUs and Logout only post an event and never touch the router.
                postEvent(ProfileListEvent.BonusActivationDialog)
            }
            easyAdapterModel == ProfileEasyAdapterModel.ContactUs -> {
                postEvent(ProfileListEvent.ContactUsDialog)
            }
            easyAdapterModel == ProfileEasyAdapterModel.Logout -> {
                postEvent(ProfileListEvent.LogoutDialog)
            }
        }
    }
}
