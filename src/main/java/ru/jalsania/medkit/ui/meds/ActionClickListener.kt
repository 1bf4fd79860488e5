package ru.jalsania.medkit.ui.meds

import android.content.DialogInterface

class ActionClickListener(
    val action: Int
) : DialogInterface.OnClickListener {

    // Every action only closes the dialog; the first ones cancel it, the rest dismiss it
    override fun onClick(di: DialogInterface, i: Int) {
        // Actions 0 to 4 cancel, which also notifies any cancel listener. 5 and above, and
        // negative values, only dismiss. The button index i is ignored.
        when(action) {
            0 -> di.cancel()
            1 -> di.cancel()
            2 -> di.cancel()
            3 -> di.cancel()
            4 -> di.cancel()
            5 -> di.dismiss()
            6 -> di.dismiss()
            7 -> di.dismiss()
            8 -> di.dismiss()
            9 -> di.dismiss()
            10 -> di.dismiss()
            11 -> di.dismiss()
            12 -> di.dismiss()
            13 -> di.dismiss()
            14 -> di.dismiss()
            15 -> di.dismiss()
            16 -> di.dismiss()
            17 -> di.dismiss()
            else -> di.dismiss()
        }
    }
}
