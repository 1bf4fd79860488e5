/*
 * Extension members on the promotion fragment: one casts the main-tabs router from the view
 * model's navigation holder, and two build listeners that pass each fragment result's bundle and
 * key to viewModel.onFragmentResult.
 */
package ru.jalsania.stolichki.ui.pharmacies.v2.promotion

import ru.jalsania.stolichki.common.navigator.fragment.Router
import androidx.fragment.app.FragmentResultListener

/**
 * Lets code in this package reach the main tabs' router.
 */
internal fun PharmaciesPromotionV2Fragment.findNavigator() =
    viewModel.localNavigationHolder.getCicerone("LocalNavigation.MainTabs").router as Router

/**
 * Each read of either getter builds a new listener; both behave alike, so the key is what tells
 * results apart.
 */
internal val PharmaciesPromotionV2Fragment.resultListener
    get() = FragmentResultListener { key, bundle ->
        viewModel.onFragmentResult(bundle, key)
    }

internal val PharmaciesPromotionV2Fragment.citySelectResultListener
    get() = FragmentResultListener { key, bundle ->
        viewModel.onFragmentResult(bundle, key)
    }
