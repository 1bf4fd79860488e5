/*
 * Maps a dialog name string to a new DialogFragment for the main screen's dialog builder to show.
 * Each createDialog call builds a fresh fragment, and most branches attach the same newly created,
 * empty Bundle as arguments. Names are matched exactly, so a caller must pass one of the literal
 * keys listed here.
 */
package ru.jalsania.stolichki.ui.main.builder

import android.os.Bundle
import androidx.fragment.app.DialogFragment
import javax.inject.Inject
import javax.inject.Singleton
import ru.jalsania.stolichki.common.navigator.TransitionData
import ru.jalsania.stolichki.ui.banner.JetBannerFragment
import ru.jalsania.stolichki.ui.city.city_selectable.CitySelectableV2Fragment
import ru.jalsania.stolichki.ui.city.default_user_city.DefaultCityFragment
import ru.jalsania.stolichki.ui.commonView.dialog.CommonViewTransitionWithDialogFactory
import ru.jalsania.stolichki.ui.main.contactUsDialogFragment.ContactUsDialogV2Fragment
import ru.jalsania.stolichki.ui.main.dialog.UpdateVersionDialogFragment
import ru.jalsania.stolichki.ui.main.dialog.congratulations_loyalty.CongratulationsLoyaltyDialogFragment
import ru.jalsania.stolichki.ui.main.dialog.edit_user_data.EditUserDataDialogFragment
import ru.jalsania.stolichki.ui.main.phonecall.PhoneCallSelectableDialogFragment
import ru.jalsania.stolichki.ui.notification.notification_rational.NotificationPermissionRationalFragment
import ru.jalsania.stolichki.ui.products.v2.dialogs.hint.ProductTypeDialogFragment
import ru.jalsania.stolichki.ui.products.v2.dialogs.pharmacy_availability.PharmacyAvailabilityFragment
import ru.jalsania.stolichki.ui.products.v2.dialogs.removal.RemovalConfirmationFragment
import ru.jalsania.stolichki.ui.story.item.StoryItemFragment
import ru.jalsania.stolichki.ui.story.item.favourite.StoryItemFavouriteFragment
import ru.jalsania.stolichki.ui.story.slider.StoriesSliderFragment

/**
 * Scoped as a singleton and holds no fields, so one instance answers every lookup.
 */
@Singleton
class MainViewFactory @Inject constructor() : CommonViewTransitionWithDialogFactory {

    override fun createDialog(name: String): DialogFragment {
        // One empty Bundle per call, with no keys put into it, so fragments that receive it start
        // with empty arguments rather than null ones.
        val data = Bundle()
        // Any name without a branch here, including one that differs only in case or punctuation,
        // throws a RuntimeException carrying the name.
        return when (name) {
            "DeleteProductView" -> RemovalConfirmationFragment()
                .apply { arguments = data }

            "EditUserData.View" -> EditUserDataDialogFragment()
                .apply { arguments = data }

            "ContactUs.View" -> ContactUsDialogV2Fragment()

            "ProductTypeView" -> ProductTypeDialogFragment()
                .apply { arguments = data }

            "StoriesSlider.View" -> {
                StoriesSliderFragment().apply {
                    arguments = data

                }
            }

            "StoryItem.View" -> StoryItemFragment().apply { arguments = data }

            "StoryFavouriteItem.View" -> StoryItemFavouriteFragment().apply { arguments = data }

            "JetBanner.View" -> {
                JetBannerFragment().apply {
                    arguments = data
                }
            }
            "NotificationPermissionRationalDialog.View" -> {
                // This branch, like ContactUs.View and PhoneCalls.View, assigns no arguments here.
                NotificationPermissionRationalFragment()
            }

            "UpdateVersionDialog.View" -> {
                UpdateVersionDialogFragment().apply {
                    arguments = data

                }
            }

            "PharmacyAvailability" -> {
                PharmacyAvailabilityFragment().apply {
                    arguments = data
                }
            }

            "CongratulationsLoyalty.View" -> {
                CongratulationsLoyaltyDialogFragment().apply {
                    arguments = data
                }
            }

            "city_selectable_screen" -> {
                // Only this branch wraps the Bundle in TransitionData and builds the fragment
                // through its newInstance factory instead of assigning arguments directly.
                val transitionData = TransitionData(data)
                CitySelectableV2Fragment.newInstance(transitionData)
            }

            "default_city_fragment" -> {
                DefaultCityFragment().apply {
                    arguments = data
                }
            }

            "PhoneCalls.View" -> {
                // ContactUsDialogV2Fragment reaches this branch by asking its builder for
                // PhoneCalls.View.
                PhoneCallSelectableDialogFragment()
            }

            else -> throw RuntimeException("view dialog name $name is unknown with transition data")
        }
    }

}
