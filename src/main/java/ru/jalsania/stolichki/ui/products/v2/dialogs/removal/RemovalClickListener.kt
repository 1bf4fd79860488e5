/*
 * Maps a click on a confirmation dialog view to an action: approving asks the fragment's view
 * model to delete the product, and any other action code dismisses the dialog.
 */
package ru.jalsania.stolichki.ui.products.v2.dialogs.removal

import android.view.View

class RemovalClickListener(
    private val fragment: RemovalConfirmationFragment,
    private val action: Int,
) : View.OnClickListener {

    override fun onClick(view: View) {
        when(action) {
            REMOVAL_APPROVE -> {
                fragment.viewModel.deleteProductClicked()
            }
            else -> {
                fragment.dismiss()
            }
        }
    }

    companion object {
        const val REMOVAL_APPROVE = 0
        const val REMOVAL_CANCEL = 1
    }
}
