/*
 * Handles fragment results, toolbar menu taps and Google Maps events for
 * PharmaciesCartMapV2Fragment in one object. Fragment results go to the view model. The voice
 * search menu item starts speech recognition or shows a dialog explaining that it is unavailable.
 * The start of any camera move resets the view model's loading state. Map clicks and ongoing
 * camera moves are ignored.
 */
package ru.jalsania.stolichki.ui.pharmacies.v2.cart.map

import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.FragmentResultListener
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import ru.jalsania.medkit.ui.meds.ActionClickListener
import ru.jalsania.stolichki.R
import ru.jalsania.stolichki.constant.AppConstants
import ru.jalsania.stolichki.ui.cosmetic.bigger_than_pharmacy.RecognizerDialogClickListener
import ru.jalsania.stolichki.utils.AndroidUtils

class CartMapFragmentListener(
    val fragment: PharmaciesCartMapV2Fragment,
    val type: Int,
) : FragmentResultListener,
    Toolbar.OnMenuItemClickListener,
    GoogleMap.OnMapClickListener,
    GoogleMap.OnCameraMoveStartedListener,
    GoogleMap.OnCameraMoveListener {

    /**
     * The type is not checked, so every result goes to the view model whatever its key. The bundle
     * is passed first and the key second.
     */
    override fun onFragmentResult(key: String, bundle: Bundle) = when (type) {
        else -> fragment.viewModel.onFragmentResult(bundle, key)
    }

    override fun onMenuItemClick(item: MenuItem): Boolean {
        // Only the voice search item returns true. Other menu items are left unconsumed.
        return when (item.itemId) {
            R.id.action_voice_search -> {
                with(fragment) {
                    // The fragment itself is passed with this request code as the caller that
                    // starts recognition.
                    val requestCode = AppConstants.RequestCode.requestCodeTwo
                    // If recognition is unavailable, a dialog is shown instead, and its positive
                    // button goes to RecognizerDialogClickListener.
                    if (deepLinkSpeechRecognizer.isRecognitionAvailable()) {
                        deepLinkSpeechRecognizer.startSpeechRecognizer(requestCode, this)
                    } else {
                        // The dialog's title and text come from app string resources. Its cancel
                        // and OK labels use the platform's built-in strings.
                        AndroidUtils.createAlertDialog(
                            requireContext(),
                            R.style.AlertDialogTheme,
                            getString(R.string.speech_recognizer_voice_title),
                            getString(R.string.speech_recognizer_voice_description),
                            getString(android.R.string.cancel),
                            getString(android.R.string.ok),
                            ActionClickListener(14),
                            RecognizerDialogClickListener(deepLinkSpeechRecognizer, RecognizerDialogClickListener.ACTION_OPEN_SETTINGS_TYPE)
                        ).show()
                    }
                }
                return true
            }
            else -> false
        }
    }

    /**
     * These are no-op bodies that meet the Google Maps listener interfaces without reacting.
     */
    override fun onMapClick(latLng: LatLng) = Unit

    /**
     * This runs for every reason code, whether a gesture or a programmatic animation, so every
     * camera move resets the loading state.
     */
    override fun onCameraMoveStarted(reason: Int) = fragment.viewModel.resetLoadingState()

    override fun onCameraMove() = Unit
}
