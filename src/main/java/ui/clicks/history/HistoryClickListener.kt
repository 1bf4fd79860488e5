/*
 * Click listener that hands a history row's label text to its controller.
 */
package ui.clicks.history

import android.view.View
import ru.jalsania.stolichki.ui.products.v2.adapter.HistoryController

class HistoryClickListener (
    private val controller: HistoryController,
    private val holder: HistoryController.Holder,
    private val action: Int
):View.OnClickListener {
    override fun onClick(v: View?) {
        // Label text is read at click time, not at construction; code 0 goes to the item handler,
        // any other to the delete handler.
        when (action) {
            0 -> controller.onItemClick(holder.binding.labelText.text.toString())
            else -> controller.onDeleteClick(holder.binding.labelText.text.toString())
        }
    }
}
