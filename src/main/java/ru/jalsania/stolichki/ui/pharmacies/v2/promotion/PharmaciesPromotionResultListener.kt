package ru.jalsania.stolichki.ui.pharmacies.v2.promotion

import androidx.fragment.app.FragmentResultListener

/**
 * Lets code in this package reach the base fragment's navigator.
 */
internal fun PharmaciesPromotionV2Fragment.findNavigator() = navigator

/**
 * A new listener is made on every read. Both listeners pass the key, so the view model can tell
 * the results apart.
 */
internal val PharmaciesPromotionV2Fragment.resultListener
    get() = FragmentResultListener { key, bundle ->
        viewModel.onFragmentResult(bundle, key)
    }

internal val PharmaciesPromotionV2Fragment.citySelectResultListener
    get() = FragmentResultListener { key, bundle ->
        viewModel.onFragmentResult(bundle, key)
    }
