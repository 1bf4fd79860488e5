/*
 * Handles a tap on a choose row. It marks only the item at the holder's current position as
 * selected, then emits the item and that position on selectionFlow from the view's lifecycle
 * scope.
 */
package ru.jalsania.medkit.ui.dialogs.base.adapter

import android.view.View
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import ru.jalsania.medkit.model.interfaces.ChooseItemVO

class ChooseItemClickListener(
    private val adapter: BaseSimpleChooseAdapter<*>,
    private val holder: BaseSimpleChooseAdapter<*>.BaseSimpleChooseViewHolder,
    private val item: ChooseItemVO
) : View.OnClickListener {

    override fun onClick(v: View) {
        adapter.items.forEachIndexed { itemIndex, itemObject ->
            itemObject.selected = itemIndex == holder.absoluteAdapterPosition
        }
        // When the view tree has no lifecycle owner, the selection flags still change but nothing
        // is emitted.
        v.findViewTreeLifecycleOwner()?.lifecycleScope?.launch {
            adapter.selectionFlow.emit(Pair(item, holder.absoluteAdapterPosition))
        }
    }
}
