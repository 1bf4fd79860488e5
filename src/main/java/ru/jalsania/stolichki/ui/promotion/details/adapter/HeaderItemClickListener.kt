/*
 * On a click, wraps the bound header item and its view holder in ViewData and emits it into the
 * delegate's viewDataFlow from a coroutine in the lifecycle scope of the view's tree owner.
 */
package ru.jalsania.stolichki.ui.promotion.details.adapter

import android.view.View

import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope

import kotlinx.coroutines.launch

import ru.jalsania.core.ui.difflist.ViewData
import ru.jalsania.stolichki.ui.promotion.details.data.PromotionDetailsHeaderData

class HeaderItemClickListener(
  private val adapterDelegate: PromotionHeaderAdapterDelegate,
  private val item: PromotionDetailsHeaderData,
  private val holder: PromotionHeaderAdapterDelegate.PromotionViewHolder
) : View.OnClickListener {

  override fun onClick(view: View) {
    // If the view tree has no lifecycle owner, the safe calls stop the chain and the click sends
    // nothing.
    view
      .findViewTreeLifecycleOwner()
      ?.lifecycleScope
      ?.launch {
         // emit can suspend, so it runs in a launched coroutine rather than directly in onClick.
         adapterDelegate.viewDataFlow.emit(
           ViewData(item, holder))
      }
  }

}
