/*
 * Routes clicks from many unrelated screens, controllers and widgets through one listener class:
 * each instance pairs an integer action code with the object it acts on, and onClick casts that
 * object to the type the code expects before calling into it. Most codes either dismiss a dialog
 * or leave the current screen through the router registered under the main-tabs key. Codes 2, 12,
 * 23 and 25 do more, such as publishing a picked date, jumping to the orders screen or choosing a
 * side by tap position.
 */
package ru.jalsania.stolichki.ui.card.demonstration

import android.os.Bundle
import android.view.View
import java.util.Calendar
import ru.jalsania.medkit.ui.MedkitHostFragment
import ru.jalsania.stolichki.ui.cart.congratulation_v2.CartCongratulationFragment
import ru.jalsania.stolichki.ui.cart.controller.CartAllPriceController
import ru.jalsania.stolichki.ui.cart.controller.CartCompilationController
import ru.jalsania.stolichki.ui.cart.controller.CartCouponController
import ru.jalsania.stolichki.ui.cart.controller.CartEmptyController
import ru.jalsania.stolichki.ui.cart.controller.CartTitleController
import ru.jalsania.stolichki.ui.cart.dialogs.PresentHintDialogFragment
import ru.jalsania.stolichki.ui.catalog.banner.fullScreenImage.ProductMediaPreviewFragment
import ru.jalsania.stolichki.ui.city.default_user_city.DefaultCityFragment
import ru.jalsania.stolichki.ui.compilation.v2.vertical.CompilationVerticalV2Fragment
import ru.jalsania.stolichki.ui.date_picker.DatePickerDialogFragment
import ru.jalsania.stolichki.ui.date_picker.DatePickerScreen
import ru.jalsania.stolichki.ui.feedback.feedback_category.FeedbackCategoryFragment
import ru.jalsania.stolichki.ui.loyalty.points.details.PointsDetailsFragment
import ru.jalsania.stolichki.ui.main.MainActivity
import ru.jalsania.stolichki.ui.main.dialog.congratulations_loyalty.CongratulationsLoyaltyDialogFragment
import ru.jalsania.stolichki.ui.order.qr.QrCodeDialogFragment
import ru.jalsania.stolichki.ui.products.speech_recognition.SpeechRecognitionFragment
import ru.jalsania.stolichki.ui.products.v2.dialogs.hint.ProductTypeDialogFragment
import ru.jalsania.stolichki.ui.profile.feedback.message.FeedbackProfileMessageFragment
import ru.jalsania.stolichki.ui.profile.rank.dialog.RankInfoDialogFragment
import ru.jalsania.stolichki.ui.scan.ScanProductV2Fragment
import ru.jalsania.stolichki.ui.story.favorite.FavoriteStoriesFragment
import ru.jalsania.stolichki.ui.story.item.details.item.StoryDetailsItemFragment
import ru.jalsania.stolichki.widget.cart.AddToCartButton

/**
 * Click listener shared by several screens; [actionId] selects the action performed on [target].
 */
class DemonstrationClickListener(
    val actionId: Int,
    val target: Any?
) : View.OnClickListener {
    /**
     * The cast in each branch is a precondition: a target whose type does not match its actionId
     * throws ClassCastException here. This includes a null target, because every cast is to a
     * non-null type.
     */
    override fun onClick(v: View?) {
        // Any code outside 0..25, negative ones included, falls to the else branch and is treated
        // as an add-to-cart button.
        when (actionId) {
            0 -> (target as CardDemonstrationFragment).dismiss()
            1 -> {
                val fragment = target as CardDemonstrationQuestionFragment
                // The sheet closes itself once its view model's answer has been handed on; closing it
                // here as well could drop that answer before it arrived.
                fragment.viewModel.setSkip(fragment.vb.checkBox.isChecked)
            }
            2 -> {
                val fragment = target as CartCongratulationFragment
                // The flag is set before the navigation and the dismiss, so it is already true by
                // the time the dismissal runs.
                fragment.isNavigatedToOrders = true
                // The orders screen opens on the router of the main-tabs container, not on the
                // dialog's own stack; the dialog is closed afterwards.
                fragment.viewModel.localNavigationHolder
                    .getCicerone("LocalNavigation.MainTabs").router
                    .navigateTo("my_orders_fragment_screen", null)
                fragment.dismiss()
            }
            3 -> (target as CartAllPriceController).onCheckoutClick()
            4 -> (target as CartCompilationController).onShowAllClick()
            5 -> (target as CartCouponController).onCouponClick()
            6 -> (target as CartEmptyController).onButtonClick()
            7 -> (target as CartTitleController).onButtonClick()
            8 -> (target as PresentHintDialogFragment).dismiss()
            9 -> (target as ProductMediaPreviewFragment).dismiss()
            10 -> (target as DefaultCityFragment).dismiss()
            11 -> (target as CompilationVerticalV2Fragment).viewModel.router.exit()
            12 -> {
                val fragment = target as DatePickerDialogFragment
                val calendar = Calendar.getInstance()
                // Only day, month and year come from the picker, and both use zero-based months.
                // The time of day stays at the moment of the click, so the stored millis carry the
                // current hours and minutes.
                calendar.set(Calendar.DAY_OF_MONTH, fragment.binding.datePicker.dayOfMonth)
                calendar.set(Calendar.MONTH, fragment.binding.datePicker.month)
                calendar.set(Calendar.YEAR, fragment.binding.datePicker.year)
                // The same date is published under two request keys so that listeners on either
                // key receive it. A key with no listener yet keeps its latest result until one
                // registers.
                fragment.requireActivity().supportFragmentManager.setFragmentResult(
                    "date_picker_request_key",
                    Bundle().apply { putLong("ExtraData.Date", calendar.time.time) }
                )
                fragment.requireActivity().supportFragmentManager.setFragmentResult(
                    "user_profile_edit_date_picker_birthday",
                    Bundle().apply {
                        // This key carries the date wrapped in a Parcelable result object, while
                        // the first key carries plain epoch millis.
                        putParcelable("date_picker_arg_result", DatePickerScreen.Result(calendar.time))
                    }
                )
                // Dismissal comes last, after both results are set, while requireActivity() can
                // still reach the activity.
                fragment.dismiss()
            }
            // Codes 13, 14, 20, 21 and 22 follow the same path: each fetches the router registered
            // under the main-tabs key and exits the current screen there.
            13 -> (target as FeedbackCategoryFragment).viewModel.localNavigationHolder
                .getCicerone("LocalNavigation.MainTabs").router
                .exit()
            14 -> (target as PointsDetailsFragment).viewModel.localNavigationHolder
                .getCicerone("LocalNavigation.MainTabs").router
                .exit()
            // If appUpdateManager is null, the safe call skips completeUpdate and the click does
            // nothing.
            15 -> (target as MainActivity).appUpdateManager?.completeUpdate()
            16 -> (target as CongratulationsLoyaltyDialogFragment).dismiss()
            17 -> (target as QrCodeDialogFragment).dismiss()
            18 -> (target as SpeechRecognitionFragment).dismiss()
            19 -> (target as ProductTypeDialogFragment).dismiss()
            20 -> (target as FeedbackProfileMessageFragment).viewModel.localNavigationHolder
                .getCicerone("LocalNavigation.MainTabs").router
                .exit()
            21 -> (target as ScanProductV2Fragment).viewModel.localNavigationHolder
                .getCicerone("LocalNavigation.MainTabs").router
                .exit()
            22 -> (target as FavoriteStoriesFragment).viewModel.localNavigationHolder
                .getCicerone("LocalNavigation.MainTabs").router
                .exit()
            23 -> {
                val fragment = target as StoryDetailsItemFragment
                // Example with a width of 1000: touchX 850 gives true and 150 gives false. A value
                // of 500, exactly 800 or 200, or 0 matches neither branch, so the tap is ignored.
                val width = fragment.requireActivity().windowManager.defaultDisplay.width
                val touchX = fragment.lastTouchX
                // A tap near the right edge reports true, near the left edge false.
                if (touchX > 0.8 * width) {
                    fragment.onSideTap(true)
                } else if (touchX > 0f && touchX < width * 0.2) {
                    fragment.onSideTap(false)
                }
            }
            24 -> (target as RankInfoDialogFragment).dismiss()
            25 -> {
                val fragment = target as MedkitHostFragment
                // With a null navController the label check is false and the popBackStack safe
                // call does nothing, so the click has no effect.
                val isMedkitScreen = fragment.navController?.currentDestination?.label == "MedkitFragment"
                // On the medkit screen the activity's back press leaves the kit; off it, one screen is
                // popped.
                if (isMedkitScreen) {
                    fragment.requireActivity().onBackPressedDispatcher.onBackPressed()
                } else {
                    fragment.navController?.popBackStack()
                }
            }
            else -> (target as AddToCartButton).mOnAddValueListener?.onAddValue()
        }
    }

}
