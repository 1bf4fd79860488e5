/*
 * Supplies a ViewPager2 with two child pages, a map page at position 0 and a list page at position
 * 1, both managed through the parent fragment's child fragment manager and lifecycle. Each newly
 * created page gets the arguments of transitionData when it is non-null, and binding errors of
 * type IllegalStateException are logged instead of thrown.
 */
package ru.jalsania.stolichki.ui.pharmacies.v2.promotion

import android.util.Log

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.adapter.FragmentViewHolder

import ru.jalsania.stolichki.common.navigator.TransitionData
import ru.jalsania.stolichki.ui.pharmacies.v2.promotion.list.PharmaciesPromotionListV2Fragment
import ru.jalsania.stolichki.ui.pharmacies.v2.promotion.map.PharmaciesPromotionMapV2Fragment

internal class PharmaciesPromotionAdapter(
    fragment: PharmaciesPromotionV2Fragment,
    private val transitionData: TransitionData?
) : FragmentStateAdapter(fragment.childFragmentManager, fragment.lifecycle) {

    /**
     * Fixed page count, so createFragment must handle every position from 0 to 1.
     */
    override fun getItemCount() = 2

    override fun createFragment(position: Int): Fragment = when (position) {
        // With a null transitionData the page is created without arguments.
        0 -> PharmaciesPromotionMapV2Fragment().also { fragment ->
            transitionData?.also { fragment.arguments = it.arguments }
        }
        1 -> PharmaciesPromotionListV2Fragment().also { fragment ->
            transitionData?.also { fragment.arguments = it.arguments }
        }
        else -> throw IllegalArgumentException("Invalid position")
    }

    override fun onBindViewHolder(
        holder: FragmentViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // An IllegalStateException from the base binding is logged and swallowed rather than
        // propagated.
        try {
            super.onBindViewHolder(holder, position, payloads)
        } catch (e: IllegalStateException) {
            Log.e("Adapter", "Fragment already exists for position $position", e)
        }
    }
}
