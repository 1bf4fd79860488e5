/*
 * Forwards a click on a recent pharmacy row to its controller, either to open the pharmacy's
 * details or to select it.
 */
package app.pharmacy

import android.view.View
import ru.jalsania.stolichki.ui.cart.modal.adapter.PharmacyCartRecentController
import ru.jalsania.stolichki.ui.cart.modal.data.PharmacyRecentData

/** Handles recent pharmacies list clicks */
class PharmacyRecentClickListener : View.OnClickListener {
    /**
     * Set only by the constructor chosen: controller first gives 0 (details), item first gives 1
     * (select). Both overloads take the same two values.
     */
    val clickType: Int
    val controller: PharmacyCartRecentController
    /**
     * The row's data. The controller receives its pharmacy, and its isSelected flag decides
     * whether selecting happens.
     */
    val item: PharmacyRecentData.PharmacyItem

    constructor(controller: PharmacyCartRecentController, item: PharmacyRecentData.PharmacyItem) {
        clickType = 0
        this.controller = controller
        this.item = item
    }

    constructor(item: PharmacyRecentData.PharmacyItem, controller: PharmacyCartRecentController) {
        clickType = 1
        this.item = item
        this.controller = controller
    }

    override fun onClick(view: View?) {
        // Clicking an already selected pharmacy does nothing. Otherwise its pharmacy is passed on.
        when (clickType) {
            0 -> controller.onDetails(item.pharmacy)
            else -> if (!item.isSelected) controller.onSelect(item.pharmacy)
        }
    }
}
