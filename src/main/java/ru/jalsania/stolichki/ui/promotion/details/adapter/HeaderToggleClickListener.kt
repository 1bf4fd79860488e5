/*
 * On a click, emits the opposite of the item's isLongDescription into the delegate's expandedFlow,
 * so collectors get true to expand a collapsed item and false to collapse an expanded one.
 */
package ru.jalsania.stolichki.ui.promotion.details.adapter

import android.view.View

import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope

import kotlinx.coroutines.launch

import ru.jalsania.stolichki.ui.promotion.details.data.PromotionDetailsHeaderData

class HeaderToggleClickListener(
  private val adapterDelegate: PromotionHeaderAdapterDelegate,
  private val item: PromotionDetailsHeaderData
) : View.OnClickListener {

  override fun onClick(view: View) {
    view
      .findViewTreeLifecycleOwner()
      ?.lifecycleScope
      ?.launch {
         // The item is the one captured when this listener was made at bind time.
         adapterDelegate
           .expandedFlow
           .emit(!item.isLongDescription)
      }
  }

}
