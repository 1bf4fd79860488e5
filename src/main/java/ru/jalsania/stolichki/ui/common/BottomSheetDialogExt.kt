package ru.jalsania.stolichki.ui.common

import android.widget.FrameLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

/**
 * Sets up the sheet's behaviour (fit to contents, skip collapsed, ...) of a shown dialog.
 */
fun BottomSheetDialog.setupBehavior(block: BottomSheetBehavior<FrameLayout>.() -> Unit) {
    behavior.block()
}
