/*
 * Turns a click on a product action into a pharmacy search through the fragment's view model, with
 * the action code setting the isBefore flag. Codes 1 and 2 pass false, code 0 passes true, and any
 * other code first shows a deny dialog and then searches with true.
 */
package ru.jalsania.stolichki.ui.catalog.details

import android.view.View
import ru.jalsania.model.domain.product.vo.ProductDetailsVO
import ru.jalsania.stolichki.R
import ru.jalsania.stolichki.utils.AndroidUtils

/**
 * The fragment must be attached when a click arrives, because the fallback branch calls
 * requireActivity and getString.
 */
class ProductActionClickListener(
    private val fragment: ProductDetailsInfoFragment,
    private val item: ProductDetailsVO,
    private val action: Int,
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (action) {
            0 -> fragment.viewModel.openSearchPharmacies(item = item, isBefore = true)
            1 -> fragment.viewModel.openSearchPharmacies(item = item, isBefore = false)
            2 -> fragment.viewModel.openSearchPharmacies(item = item, isBefore = false)
            else -> {
                // The dialog is only shown, not awaited, so the search below starts at once.
                AndroidUtils.createDialogWithTitle(
                    fragment.requireActivity(),
                    fragment.getString(R.string.mobile_map_pharmacy_dialog_title),
                    fragment.getString(R.string.mobile_map_pharmacy_deny_dialog_message),
                    fragment.getString(R.string.mobile_common_ok),
                ).show()
                fragment.viewModel.openSearchPharmacies(item = item, isBefore = true)
            }
        }
    }
}
