package ru.jalsania.medkit.ui.meds

import android.content.DialogInterface

class ActionClickListener(
    val action: Int
) : DialogInterface.OnClickListener {

    // Every action only closes the dialog; the first ones cancel it, the rest dismiss it
    override fun onClick(dialog: DialogInterface, which: Int) {
        // Actions 0 to 4 cancel, which also notifies any cancel listener. 5 and above, and
        // negative values, only dismiss. The button index which is ignored.
        when(action) {
            0 -> dialog.cancel()
            1 -> dialog.cancel()
            2 -> dialog.cancel()
            3 -> dialog.cancel()
            4 -> dialog.cancel()
            5 -> dialog.dismiss()
            6 -> dialog.dismiss()
            7 -> dialog.dismiss()
            8 -> dialog.dismiss()
            9 -> dialog.dismiss()
            10 -> dialog.dismiss()
            11 -> dialog.dismiss()
            12 -> dialog.dismiss()
            13 -> dialog.dismiss()
            14 -> dialog.dismiss()
            15 -> dialog.dismiss()
            16 -> dialog.dismiss()
            17 -> dialog.dismiss()
            else -> dialog.dismiss()
        }
    }
}
