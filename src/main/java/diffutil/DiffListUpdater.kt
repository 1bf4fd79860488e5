/*
 * Applies newItems to a DiffList's items and notifies its adapter, returning an absent Optional in
 * both modes. The (diffList, newItems) constructor refills the existing list and reports ranges;
 * the (newItems, diffList) constructor swaps in a new list and reports a full change.
 */
package diffutil

import com.google.common.base.Optional
import java.util.concurrent.Callable
import ru.jalsania.core.ui.difflist.internal.DiffList

class DiffListUpdater : Callable<Any> {

  val diffList: DiffList
  val newItems: ArrayList<Any>
  // 0: refill the current list and notify changed ranges; 1: swap in a copy and notify a full data set change
  val mode : Int

  constructor(diffList: DiffList, newItems: ArrayList<Any>) {
    this.mode = 0
    this.diffList=diffList
    this.newItems=newItems
  }

  constructor(newItems: ArrayList<Any>, diffList: DiffList) {
    this.mode = 1
    this.diffList=diffList
    this.newItems=newItems
  }

  override fun call(): Any? {

    if (mode == 0) {
      val oldData = diffList.adapter
      val items = diffList.items
      val prevCount = items.size
      items.clear()
      items.addAll(newItems)
      // With 5 old and 3 new items diffIs is -2, so positions 3 and 4 are reported removed.
      val diffIs = newItems.size - prevCount
      if (diffIs < 0) {
        oldData.notifyItemRangeRemoved(prevCount + diffIs, -diffIs)
      } else if (diffIs > 0) {
        oldData.notifyItemRangeInserted(prevCount, diffIs)
      }

      // Positions present before and after, min(5, 3) = 3 here, are all reported changed because
      // items are not compared.
      val update = Math.min(prevCount, newItems.size)
      if (update > 0) {
        oldData.notifyItemRangeChanged(0, update)
      }
      return Optional.absent<Any>()

    } else {
      // A fresh ArrayList is filled and assigned, so diffList.items is not the newItems object
      // itself.
      val items = ArrayList<Any>()
      items.addAll(newItems)
      diffList.items = items
      diffList.adapter.notifyDataSetChanged()
      return Optional.absent<Any>()
    }

  }
}
