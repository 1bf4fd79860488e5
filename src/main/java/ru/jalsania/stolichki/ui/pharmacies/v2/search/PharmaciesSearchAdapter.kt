/*
 * Supplies a ViewPager2 with exactly two pages: a pharmacy map at position 0 and a pharmacy list
 * at position 1. FragmentStateAdapter creates each page on demand through createFragment and keeps
 * page state through the given FragmentManager and Lifecycle.
 */
package ru.jalsania.stolichki.ui.pharmacies.v2.search

import android.util.Log
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.adapter.FragmentViewHolder
import ru.jalsania.stolichki.ui.pharmacies.v2.search.list.PharmaciesListFragment
import ru.jalsania.stolichki.ui.pharmacies.v2.search.map.PharmaciesMapV2Fragment

internal class PharmaciesSearchAdapter(
    manager: FragmentManager,
    lifecycle: Lifecycle
) : FragmentStateAdapter(manager, lifecycle) {
    override fun getItemCount(): Int = 2

    override fun onBindViewHolder(
        holder: FragmentViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // An IllegalStateException from the base binding is logged and not rethrown, so the error
        // does not propagate from this bind.
        try {
            super.onBindViewHolder(holder, position, payloads)
        } catch (e: IllegalStateException) {
            Log.e("Adapter", "Fragment already exists for position $position", e)
        }
    }

    override fun createFragment(position: Int): Fragment {
        // Any position outside 0..1 throws, and the item count of 2 limits positions to that
        // range.
        return when (position) {
            0 -> PharmaciesMapV2Fragment()
            1 -> PharmaciesListFragment()
            else -> throw IllegalArgumentException("Invalid position")
        }
    }
}
