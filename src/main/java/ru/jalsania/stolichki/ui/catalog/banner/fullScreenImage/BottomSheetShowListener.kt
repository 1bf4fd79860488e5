/*
 * Adjusts a bottom sheet dialog at the moment it appears, choosing the change by the kind it was
 * built with. Both branches cast the dialog to BottomSheetDialog, so the listener only fits
 * dialogs of that type.
 */
package ru.jalsania.stolichki.ui.catalog.banner.fullScreenImage

import android.content.DialogInterface
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import ru.jalsania.stolichki.R
import ru.jalsania.stolichki.ui.order.list.filter.pharmacy_filter.OrderPharmacyFilterFragment

// kind 0 expands the media preview sheet to full height; any other kind disables dragging of the pharmacy filter sheet
class BottomSheetShowListener(
    val kind: Int,
) : DialogInterface.OnShowListener {

    override fun onShow(dialog: DialogInterface?) {
        when (kind) {
            0 -> with(ProductMediaPreviewFragment) {
                val bottomSheet =
                    (dialog as BottomSheetDialog).findViewById<View>(R.id.design_bottom_sheet)
                // If the dialog has no design_bottom_sheet view, the sheet is left as it is.
                bottomSheet?.let {
                    val behavior = BottomSheetBehavior.from(it)
                    val layoutParams: ViewGroup.LayoutParams = it.getLayoutParams()
                    layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
                    // Assigning the edited params back is what makes the view lay out at full
                    // height before it is expanded.
                    it.layoutParams = layoutParams
                    behavior.setState(BottomSheetBehavior.STATE_EXPANDED)
                }
            }
            else -> with(OrderPharmacyFilterFragment) {
                val sheet = (dialog as BottomSheetDialog)
                sheet.behavior.isDraggable = false
            }
        }
    }
}
