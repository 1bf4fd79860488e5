/*
 * Forwards each delivered fragment result, with its request key, to the fragment's view model for
 * handling.
 */
package ru.jalsania.stolichki.ui.pharmacies.v2.search.list

import android.os.Bundle
import androidx.fragment.app.FragmentResultListener

class PharmaciesResultListener(val fragment: PharmaciesListFragment) : FragmentResultListener {

    override fun onFragmentResult(requestKey: String, result: Bundle) {
        fragment.viewModel.handleFragmentResult(result, requestKey)
    }
}
