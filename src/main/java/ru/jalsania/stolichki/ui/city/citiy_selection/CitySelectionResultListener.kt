package ru.jalsania.stolichki.ui.city.citiy_selection

import android.os.Bundle
import androidx.fragment.app.FragmentResultListener

@Suppress("PrivatePropertyName", "MemberVisibilityCanBePrivate")
class CitySelectionResultListener(
    private val fragment: CitySelectionFragment,
    private val requestKey: Int
) : FragmentResultListener {

    /**
     * Passes the result bundle and its fragment result key to onFragmentResult, whatever the
     * requestKey.
     */
    override fun onFragmentResult(key: String, bundle: Bundle) {
        // Every registered result key is handled by the view model
        when (requestKey) {
            0 -> fragment.citySelectionViewModel.onFragmentResult(
                bundle,
                key
            )
            else -> fragment.citySelectionViewModel.onFragmentResult(
                bundle,
                key
            )
        }
    }
}
