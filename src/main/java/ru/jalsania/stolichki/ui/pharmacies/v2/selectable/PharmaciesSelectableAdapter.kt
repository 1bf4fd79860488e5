/*
 * Gives a ViewPager2 two pages for choosing a pharmacy: a map at position 0 and a list at position
 * 1. FragmentStateAdapter asks for each page when the pager needs it.
 */
package ru.jalsania.stolichki.ui.pharmacies.v2.selectable

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import ru.jalsania.stolichki.ui.pharmacies.v2.selectable.list.PharmaciesSelectableListV2Fragment
import ru.jalsania.stolichki.ui.pharmacies.v2.selectable.map.PharmaciesSelectableMapV2Fragment

class PharmaciesSelectableAdapter(
  fragmentManager: FragmentManager,
  lifecycle: Lifecycle
): FragmentStateAdapter(fragmentManager, lifecycle) {
  override fun getItemCount(): Int = 2

  /**
   * Any position outside 0..1 throws. getItemCount keeps the pager inside that range, so adding a
   * page means changing both members.
   */
  override fun createFragment(position: Int): Fragment =
    when (position) {
      0 -> PharmaciesSelectableMapV2Fragment()
      1 -> PharmaciesSelectableListV2Fragment()
      else -> throw IllegalArgumentException("Invalid position")
    }
}
