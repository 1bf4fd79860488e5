/*
 * Base ViewPager2 fragment adapter over items, which subclasses must assign before the pager
 * queries it. Otherwise the lateinit read throws. Item ids come from item hash codes.
 */
package ru.jalsania.stolichki.common.ui.adapter

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import ru.jalsania.stolichki.common.ui.SelectedFragment

abstract class BasePagerAdapter<E, V : SelectedFragment>(
  fm: FragmentManager,
  lifecycle: Lifecycle
) : FragmentStateAdapter(fm, lifecycle), IBasePagerAdapter<E, V> {

  lateinit var items: List<E>

  final override fun getItemCount(): Int = this.items.size

  /**
   * An out-of-range position falls back to the position itself, so position 3 in a two-item list
   * gives id 3.
   */
  final override fun getItemId(position: Int): Long = this.items.getOrNull(position)?.hashCode()?.toLong() ?: position.toLong()

  override fun containsItem(itemId: Long): Boolean = this.items.indices.any { getItemId(it) == itemId }

  interface OnItemClickListener
}
