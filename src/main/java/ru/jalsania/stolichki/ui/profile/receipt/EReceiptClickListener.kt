/*
 * Maps a click to one action chosen by the integer type fixed at construction: 0 sends the card
 * configuration, 1 opens the card chooser, 2 navigates back, and 3 and 4 both submit the
 * configuration through the fragment. Any other value forwards to the card-not-registered screen
 * with no arguments.
 */
package ru.jalsania.stolichki.ui.profile.receipt

import android.view.View
import ru.jalsania.stolichki.common.navigator.fragment.Router

internal class EReceiptClickListener(
    private val fragment: EReceiptFragment,
    private val type: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (type) {
            0 -> with(EReceiptFragment) {
                fragment.viewModel.sendCardConfiguration()
            }
            1 -> with(EReceiptFragment) {
                fragment.viewModel.openCardChooser()
            }
            2 -> with(EReceiptFragment) {
                (fragment.viewModel.router as Router).back()
            }
            3 -> with(EReceiptFragment) {
                fragment.submitCardConfiguration()
            }
            4 -> with(EReceiptFragment) {
                fragment.submitCardConfiguration()
            }
            else -> with(EReceiptFragment) {
                (fragment.viewModel.router as Router)
                    .forward("card_not_registered_fragment_screen", null)
            }
        }
    }
}
