package ru.jalsania.stolichki.ui.common

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

fun BottomSheetDialog.withBottomSheetBehavior(function: (behavior: BottomSheetBehavior<View>) -> Unit) {
    // Returns silently when the dialog holds no design_bottom_sheet view, so function may never
    // run.
    val bottomSheet = findViewById<View>(com.google.android.material.R.id.design_bottom_sheet) ?: return
    val behavior = BottomSheetBehavior.from(bottomSheet)
    function.invoke(behavior)
}
