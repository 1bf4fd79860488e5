/*
 * Turns a click into one cart action, chosen by the integer code fixed at construction. Most
 * branches go through the fragment's viewModel: they call its methods, post a CartEvent or
 * navigate with its mainTabsRouter. Others act on Android directly by hiding the keyboard, showing
 * an alert or starting a dial intent. The voice-input branch passes the speech recognizer to
 * CartDialogClickListener, whose positive-button handler cancels it.
 */
package ru.jalsania.stolichki.ui.cart

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import com.google.android.material.datepicker.d
import ru.jalsania.medkit.ui.meds.ActionClickListener
import ru.jalsania.stolichki.constant.AppConstants
import ru.jalsania.stolichki.ui.city.city_selectable.CitySelectableScreen
import ru.jalsania.stolichki.utils.AndroidUtils

/**
 * The fragment must be attached when branches call requireActivity or requireContext, because both
 * throw otherwise.
 */
class CartClickListener(
    private val fragment: CartFragment,
    private val action: Int,
) : View.OnClickListener {
    override fun onClick(v: View) {
        // Codes 2, 7, 8 and any code without its own branch all call completeHotlineDemo; only
        // code 2 also dials.
        when (action) {
            1 -> {
                fragment.viewModel.openProductScreen()
            }
            9 -> {
                val citySelectableArgs = bundleOf(
                    "city_selectable_arg_params" to CitySelectableScreen.Params(
                        targetSuccessKey = "cart_city_selectable_fragment_result",
                        preSearchingValue = ""
                    )
                )
                // The city picker is requested through an event on the view model rather than
                // opened by this listener.
                fragment.viewModel.postEvent(CartEvent.CitySelectableDialog(citySelectableArgs))
            }
            3 -> {
                val scanProductArgs = Bundle().apply {
                    putInt("ExtraData.Initiator.View", 8)
                }
                d.x(
                    scanProductArgs,
                    fragment.viewModel.mainTabsRouter,
                    "cart_scan_product_fragment_screen"
                )
            }
            // The view model's state must be a CartState for this cast to succeed. This code only
            // sets isAuthorized, while code 6 navigates to the auth flow.
            5 -> {
                (fragment.viewModel.state as CartState).isAuthorized.update(true)
            }
            6 -> {
                fragment.viewModel.mainTabsRouter.navigateTo("auth_flow_screen", null)
            }
            4 -> {
                // The keyboard is hidden before either path, so neither the recognizer nor the
                // alert opens over it.
                AndroidUtils.hideKeyboardFromFocus(
                    activity = fragment.requireActivity()
                )

                // Start speech recognition, or ask the user first when it is not available yet.
                fragment.deepLinkSpeechRecognizer.run {
                    val recognizerRequestCode = AppConstants.RequestCode.SPEECH_RECOGNITION
                    if (isCanSpeechRecognizer()) {
                        recognizeSpeech(
                            requestCode = recognizerRequestCode,
                            fragment = fragment
                        )
                    } else {
                        // Inside run, this is the recognizer, so OK reaches
                        // CartDialogClickListener's non-zero branch and cancels it; Cancel goes to
                        // ActionClickListener(5).
                        AndroidUtils.createAlertDialog(
                            context = fragment.requireContext(),
                            style = 2132082698,
                            title = fragment.getString(2132017798),
                            message = fragment.getString(2132017774),
                            negativeButtonTitle = fragment.getString(android.R.string.cancel),
                            positiveButtonTitle = fragment.getString(android.R.string.ok),
                            negativeClickListener = ActionClickListener(5),
                            positiveClickListener = CartDialogClickListener(1, this)
                        ).show()
                    }
                }
            }
            2 -> {
                // This call runs before startActivity, so it has already happened even if no app
                // handles the tel URI and the start throws.
                fragment.viewModel.completeHotlineDemo()
                fragment.requireContext().startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.fromParts(
                            "tel",
                            "*115",
                            null
                        )
                    )
                )
            }
            7, 8 -> {
                fragment.viewModel.completeHotlineDemo()
            }
            0 -> {
                fragment.viewModel.tryReservationOrder()
            }
            else -> {
                fragment.viewModel.completeHotlineDemo()
            }
        }
    }
}
