/*
 * Feeds a ViewPager2 two child pages of the product pharmacies screen: a map page at position 0
 * and a list page at position 1. Both pages get the arguments from the same TransitionData, and it
 * is used only when it is non-null. Binding runs inside a guard that logs and drops
 * IllegalStateException.
 */
package ru.jalsania.stolichki.ui.pharmacies.v2.product

import android.util.Log
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.adapter.FragmentViewHolder
import ru.jalsania.stolichki.common.navigator.TransitionData
import ru.jalsania.stolichki.ui.pharmacies.v2.product.list.PharmaciesProductListV2Fragment
import ru.jalsania.stolichki.ui.pharmacies.v2.product.map.PharmaciesProductMapV2Fragment

class PharmaciesProductAdapter(
    fragment: PharmaciesProductV2Fragment,
    private val transitionData: TransitionData?,
) : FragmentStateAdapter(fragment.childFragmentManager, fragment.lifecycle) {

    /**
     * This count must match the branches in createFragment, because any other position throws.
     */
    override fun getItemCount() = 2
    override fun createFragment(position: Int): Fragment = when (position) {
        0 -> PharmaciesProductMapV2Fragment().apply {
            if (transitionData != null) {
                this.arguments = transitionData.arguments
            }
        }
        1 -> PharmaciesProductListV2Fragment().apply {
            if (transitionData != null) {
                this.arguments = transitionData.arguments
            }
        }
        else -> throw IllegalArgumentException("Invalid position")
    }

    /**
     * If the super call throws IllegalStateException, the holder is left unbound and the error is
     * only logged.
     */
    override fun onBindViewHolder(holder: FragmentViewHolder, position: Int, payloads: MutableList<Any>) {
        try {
            super.onBindViewHolder(holder, position, payloads)
        } catch (e: IllegalStateException) {
            Log.e("Adapter", "Fragment already exists for position $position", e)
        }
    }

}
