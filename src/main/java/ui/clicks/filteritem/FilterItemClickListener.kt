/*
 * Click listener that passes a filter list item to its controller's item handler.
 */
package ui.clicks.filteritem

import android.view.View
import ru.jalsania.stolichki.ui.products.filter.item_list.controller.FilterItemListController
import ru.jalsania.stolichki.ui.products.filter.item_list.controller.FilterItemModel

class FilterItemClickListener(
    private val controller: FilterItemListController,
    private val item: FilterItemModel.FilterItemListData,
    private val action: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        // Both branches call onItemClick with the same item, so the action value does not change
        // the result.
        when (action) {
            0 -> controller.onItemClick(item!!)
            else -> controller.onItemClick(item!!)
        }
    }
}
