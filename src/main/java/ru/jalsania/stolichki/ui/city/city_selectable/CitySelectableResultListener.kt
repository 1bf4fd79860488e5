package ru.jalsania.stolichki.ui.city.city_selectable

import android.os.Bundle
import androidx.fragment.app.FragmentResultListener

/**
 * Both requestKey values route to onFragmentResult with the same arguments.
 */
@Suppress("PrivatePropertyName", "MemberVisibilityCanBePrivate")
class CitySelectableResultListener(
    private val fragment: CitySelectableV2Fragment,
    private val requestKey: Int
) : FragmentResultListener {

    override fun onFragmentResult(key: String, bundle: Bundle) {
        // Every registered result key is handled by the view model
        when (requestKey) {
            0 -> fragment.citySelectableViewModel.onFragmentResult(bundle, key)
            else -> fragment.citySelectableViewModel.onFragmentResult(bundle, key)
        }
    }
}
