/*
 * Turns a click into one view-model action picked by the integer code given at construction; the
 * fragment's viewModel is looked up on each click.
 */
package ru.jalsania.stolichki.ui.card.registration.cardInfo

import android.view.View

class ButtonClickListener(
    private val fragment: BuyerCardUserProfileRegistrationFragment,
    private val action: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        with(fragment) {
            // Codes 0 to 3 pick an action, and any other code, such as 4 or -1, exits through the
            // router.
            when (action) {
                0 -> viewModel.continuesClicked()
                1 -> viewModel.openUserBirthdayDatePicker()
                2 -> viewModel.openGenderScreen()
                3 -> viewModel.openCityScreen()
                else -> viewModel.router.exit()
            }
        }
    }

}
